/*
 * Callback that receives the Poi submitted in LocationActivity, with its address, province, city
 * and county filled in.
 */
package com.lanroza.cloudeye.location;

import com.lanroza.cloudeye.location.model.Poi;

public interface OnLocationSelectedListener {
    void onLocationSelected(Poi selectedLocation);
}
