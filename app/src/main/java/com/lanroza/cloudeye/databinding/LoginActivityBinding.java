/*
 * Binds the login screen's views to a LoginActivity: the activity's click handlers are attached to
 * four text views, and the ObservableBoolean in the activity's captchaSent field decides whether
 * the countdown view or the register text is shown. Setting the activity, calling invalidateAll,
 * or a change of the watched boolean each sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views tied to them. Bit 0x1 marks a captchaSent change, 0x2 a new activity and 0x4 a full
 * refresh.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.LoginActivity;
import com.lanroza.cloudeye.R;

public class LoginActivityBinding extends LoginBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: these four views are found by id and fill
     * slots 6 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.et_phone_number, 8);
        sViewsWithIds.put(R.id.et_verification_code, 9);
    }

    /**
     * Slot 0 of the bindings array, the layout root; it is held here so its binding tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 组件
    @NonNull
    private final android.widget.TextView privacyPolicyText;
    /**
     * Each listener object is created on the first rebind that has an activity and is reused
     * afterwards; later rebinds only change the activity it points at.
     */
    private RegisterClickListener registerClickListener;
    private VerifyClickListener verifyClickListener;
    private LoginClickListener loginClickListener;
    private PrivacyPolicyClickListener privacyPolicyClickListener;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x4.
     */
    private long dirtyFlags = -1L;
    /**
     * mapBindings walks the inflated view tree and fills a 10-slot array: slot 0 is the root,
     * slots 6 to 9 come from sViewsWithIds, and the remaining slots are the views the layout marks
     * for binding.
     */
    public LoginActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private LoginActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; executeBindings uses
        // slot 0 for captchaSent. The array slots are cast in the order the superclass constructor
        // expects its view parameters.
        super(bindingComponent, root, 1
                , (cn.iwgang.countdownview.CountdownView) bindings[2]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // The views are now held as fields, so the binding tags the layout left on them are
        // cleared.
        this.countdownView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacyPolicyText = (android.widget.TextView) bindings[5];
        this.privacyPolicyText.setTag(null);
        this.sendCodeText.setTag(null);
        this.loginText.setTag(null);
        this.registerText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setLoginActivity((LoginActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginActivity(@Nullable LoginActivity LoginActivity) {
        this.mLoginActivity = LoginActivity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onObservableBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true; any other field id is
     * ignored and no rebind follows.
     */
    private boolean onObservableBooleanChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // field id 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int registerTextVisibility = 0;
        int countdownViewVisibility = 0;
        com.lanroza.cloudeye.LoginActivity loginActivity = this.mLoginActivity;
        RegisterClickListener registerClickListenerSetOnClickByRegisterAndroidViewViewOnClickListener = null;
        VerifyClickListener verifyClickListenerSetOnClickByVerifyAndroidViewViewOnClickListener = null;
        LoginClickListener loginClickListenerSetOnClickByLoginAndroidViewViewOnClickListener = null;
        PrivacyPolicyClickListener privacyPolicyClickListenerSetOnClickByPrivacyPolicyAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean loginActivityCaptchaSent = null;

        // Any of the three bits means the visibility must be recomputed; the listeners depend only
        // on bits 0x2 and 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            // the click listeners only change with the activity variable itself
            if ((dirtyFlags & 0x6L) != 0 && loginActivity != null) {
                if (this.registerClickListener == null) {
                    this.registerClickListener = new RegisterClickListener();
                }
                // bind returns the listener itself for a non-null activity. With no activity this
                // block is skipped, the locals stay null, and the later setOnClickListener calls
                // clear the views' listeners.
                registerClickListenerSetOnClickByRegisterAndroidViewViewOnClickListener = this.registerClickListener.bind(loginActivity);
                if (this.verifyClickListener == null) {
                    this.verifyClickListener = new VerifyClickListener();
                }
                verifyClickListenerSetOnClickByVerifyAndroidViewViewOnClickListener = this.verifyClickListener.bind(loginActivity);
                if (this.loginClickListener == null) {
                    this.loginClickListener = new LoginClickListener();
                }
                loginClickListenerSetOnClickByLoginAndroidViewViewOnClickListener = this.loginClickListener.bind(loginActivity);
                if (this.privacyPolicyClickListener == null) {
                    this.privacyPolicyClickListener = new PrivacyPolicyClickListener();
                }
                privacyPolicyClickListenerSetOnClickByPrivacyPolicyAndroidViewViewOnClickListener = this.privacyPolicyClickListener.bind(loginActivity);
            }

            if (loginActivity != null) {
                // read loginActivity.captchaSent
                loginActivityCaptchaSent = loginActivity.captchaSent;
            }
            // Moves the watch in slot 0 to the current captchaSent object. Passing null drops the
            // earlier registration, so a previous activity's boolean no longer triggers rebinds.
            updateRegistration(0, loginActivityCaptchaSent);

            // read (loginActivity.captchaSent != null) ? loginActivity.captchaSent.get() : false
            boolean loginActivityCaptchaSentGet = false;
            // A missing activity or a null captchaSent both count as false.
            if (loginActivityCaptchaSent != null) {
                loginActivityCaptchaSentGet = loginActivityCaptchaSent.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (loginActivityCaptchaSentGet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // read (loginActivity.captchaSent) ? View.VISIBLE : View.GONE
            countdownViewVisibility = loginActivityCaptchaSentGet ? View.VISIBLE : View.GONE;
            // read (loginActivity.captchaSent) ? View.GONE : View.VISIBLE
            registerTextVisibility = loginActivityCaptchaSentGet ? View.GONE : View.VISIBLE;
        }

        // Worked example: captchaSent true gives the countdown VISIBLE and the register text GONE;
        // false, or no activity, gives the countdown GONE and the register text VISIBLE, so
        // exactly one of the two is shown.
        if ((dirtyFlags & 0x7L) != 0) {
            this.countdownView.setVisibility(countdownViewVisibility);
            this.registerText.setVisibility(registerTextVisibility);
        }
        // Runs only for a new activity or a full refresh; any listener local left null here
        // removes the click listener from its view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.privacyPolicyText.setOnClickListener(privacyPolicyClickListenerSetOnClickByPrivacyPolicyAndroidViewViewOnClickListener);
            this.sendCodeText.setOnClickListener(loginClickListenerSetOnClickByLoginAndroidViewViewOnClickListener);
            this.loginText.setOnClickListener(registerClickListenerSetOnClickByRegisterAndroidViewViewOnClickListener);
            this.registerText.setOnClickListener(verifyClickListenerSetOnClickByVerifyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RegisterClickListener implements android.view.View.OnClickListener {
        /**
         * The activity that clicks are forwarded to; this reference is the only thing a rebind
         * changes.
         */
        private com.lanroza.cloudeye.LoginActivity value;

        /**
         * Returns null for a null activity, so the caller's setOnClickListener removes the
         * listener rather than attaching one that has no target.
         */
        public RegisterClickListener bind(com.lanroza.cloudeye.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls bind only with a non-null
            // activity before the listener is attached to a view.
            this.value.setOnClickByRegister(arg0);
        }
    }

    /**
     * Follows the same pattern as RegisterClickListener, forwarding each click to
     * setOnClickByVerify.
     */
    public static class VerifyClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.LoginActivity value;

        public VerifyClickListener bind(com.lanroza.cloudeye.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByVerify(arg0);
        }
    }

    /**
     * Follows the same pattern, forwarding each click to setOnClickByLogin.
     */
    public static class LoginClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.LoginActivity value;

        public LoginClickListener bind(com.lanroza.cloudeye.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByLogin(arg0);
        }
    }

    /**
     * Follows the same pattern, forwarding each click to setOnClickByPrivacyPolicy.
     */
    public static class PrivacyPolicyClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.LoginActivity value;

        public PrivacyPolicyClickListener bind(com.lanroza.cloudeye.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByPrivacyPolicy(arg0);
        }
    }
}
