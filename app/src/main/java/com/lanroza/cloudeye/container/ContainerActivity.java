/*
 * Hosts a single fragment chosen at runtime: the starting intent names the fragment class, which
 * is created by reflection, given the intent's extras as arguments and added to the frame layout.
 * Either a framework fragment or an AndroidX fragment is accepted, each through its own fragment
 * manager. The intent also decides whether the toolbar is shown and what its title is. The page
 * closes on an EventClosePage from the event bus or on a bound close click.
 */
package com.lanroza.cloudeye.container;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ContainerActivityBinding;
import com.lanroza.cloudeye.news.EventClosePage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContainerActivity extends BaseActivity<ContainerActivityBinding> {

    /**
     * Bound from the layout through the binding's activity variable, and stays hidden until
     * initViews reads the isShowToolbar extra.
     */
    public ObservableBoolean toolbarVisible = new ObservableBoolean(false);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment that was added before, so
        // adding it again here would stack a second copy in the same container.
        if (savedInstanceState == null) {
            addFragmentFromIntent();
        }
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        toolbarVisible.set(intent.getBooleanExtra("isShowToolbar", false));
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage eventClosePage) {
        finish();
    }

    /**
     * Takes a View so that the layout can bind it as a click handler.
     */
    public void setOnClickByClose(View view) {
        finish();
    }

    // Instantiates the fragment class named in the intent and adds it with the intent's extras as arguments.
    private void addFragmentFromIntent() {
        Intent intent = getIntent();
        Parcelable fragmentName = intent.getParcelableExtra("fragment");
        ComponentName componentName = null;
        // The class name comes from a ComponentName extra under the fragment key, with a second
        // key as fallback. If neither holds a ComponentName, no fragment is added and the
        // container stays empty.
        if (fragmentName instanceof ComponentName) {
            componentName = (ComponentName) fragmentName;
        } else {
            fragmentName = intent.getParcelableExtra("");

            if (fragmentName instanceof ComponentName) {
                componentName = (ComponentName) fragmentName;
            } else {
                return;
            }
        }

        Class<?> fragmentClass;
        try {
            fragmentClass = Class.forName(componentName.getClassName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }

        if (Fragment.class.isAssignableFrom(fragmentClass)) {
            try {
                // Needs a public no-argument constructor, and any failure is printed and nothing
                // is added.
                Fragment fragment = (Fragment) fragmentClass.getConstructor().newInstance();
                Bundle arguments = fragment.getArguments();

                // Arguments that a constructor already set are kept and extended with the intent
                // extras. The extras cannot be null here, because an extra was just read from
                // them.
                if (arguments == null) {
                    fragment.setArguments(intent.getExtras());
                } else {
                    arguments.putAll(intent.getExtras());
                }

                addFragment(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (androidx.fragment.app.Fragment.class.isAssignableFrom(fragmentClass)) {
            try {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) fragmentClass.getConstructor().newInstance();
                Bundle arguments = fragment.getArguments();

                if (arguments == null) {
                    fragment.setArguments(intent.getExtras());
                } else {
                    arguments.putAll(intent.getExtras());
                }

                addFragment(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the commit identifier, and the tag lets the fragment be found again by name.
     */
    protected final int addFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frameLayout, fragment, "fragment")
                .commit();
    }

    protected final int addFragment(@NonNull Fragment fragment) {
        return getFragmentManager()
                .beginTransaction()
                .add(R.id.frameLayout, fragment, "fragment")
                .commit();
    }
}
