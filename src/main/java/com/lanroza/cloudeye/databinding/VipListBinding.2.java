package com.lanroza.cloudeye.databinding;
