/*
 * Shows the seller's saved certification for viewing. loadSavedIdentity fetches it through the
 * inherited loadSellerIdentity, keeps it in sellerIdentity, hands it to the layout binding and
 * picks a status image by certStatus. The four image views each open the viewer on the matching
 * URL of the stored identity, and do nothing until a load has succeeded. The edit button opens the
 * form activity that matches the identity type with isEdit set. An EventBus message
 * "fruit_trading_certification_update" triggers a reload.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ActivitySellerCertificationDetailsBinding;
import com.lanroza.cloudeye.fruit_trade.OperatorType;
import com.lanroza.cloudeye.fruit_trade.models.SellerIdentity;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellerCertificationDetailsActivity extends BaseSellerCertificationActivity<ActivitySellerCertificationDetailsBinding> {

    /**
     * The last identity that loaded successfully. It is null until then, and every image click
     * handler checks for that before opening the viewer.
     */
    private SellerIdentity sellerIdentity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_certification_details;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        binding.imgCompanyLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sellerIdentity != null) {
                    ImageBindings.showImageViewer(binding.imgCompanyLicense, sellerIdentity.getCompanyLicenseUrl());
                }
            }
        });
        binding.imgIdCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sellerIdentity != null) {
                    ImageBindings.showImageViewer(binding.imgIdCardFront, sellerIdentity.getIDCardFront());
                }
            }
        });
        binding.imgIdCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sellerIdentity != null) {
                    ImageBindings.showImageViewer(binding.imgIdCardBack, sellerIdentity.getIDCardBack());
                }
            }
        });
        binding.imgCooperativeLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sellerIdentity != null) {
                    ImageBindings.showImageViewer(binding.imgCooperativeLicense, sellerIdentity.getCooperativeLicenseUrl());
                }
            }
        });
        // The identity is loaded once at setup; later reloads come only from onMsgEvent.
        loadSavedIdentity();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).fitsSystemWindows(true).init();
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN. Any message text other than the
     * update key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if (message.equals("fruit_trading_certification_update")) {
            loadSavedIdentity();
        }
    }

    public void setOnClickByEdit(View v) {
        if (!CommonUtils.canClick()) return;
        // Reads the identity from the binding; it is set together with the field in
        // loadSavedIdentity, so before the first successful load this is null and the tap does
        // nothing.
        SellerIdentity identity = binding.getIdentity();
        if (identity != null) {
            Intent intent = new Intent();
            // The type code selects the form to open: company, self-employed or cooperative. The
            // extra "isEdit" is set to true for whichever one is chosen.
            if (identity.getIdentityType() == OperatorType.Company.code) {
                intent.setClass(this, SellerCertificationCompanyActivity.class);
            } else if (identity.getIdentityType() == OperatorType.SelfEmployed.code) {
                intent.setClass(this, SellerCertificationSelfEmployedActivity.class);
            } else if (identity.getIdentityType() == OperatorType.Cooperative.code) {
                intent.setClass(this, SellerCertificationCooperativeActivity.class);
            }
            intent.putExtra("isEdit", true);
            startActivity(intent);
        }
    }

    @Override
    public void setOnClickByCancel(View view) {
        finish();
    }

    private void loadSavedIdentity() {
        loadSellerIdentity(new GsonResponseHandler<SellerIdentity>() {
            @Override
            public void onSuccess(int i, SellerIdentity sellerIdentity) {
                dismissLoadingDialog();
                if (sellerIdentity != null) {
                    // Qualified with the outer class because the callback parameter has the same
                    // name and shadows the field.
                    SellerCertificationDetailsActivity.this.sellerIdentity = sellerIdentity;
                    binding.setIdentity(sellerIdentity);
                    // Status codes 0, 1 and 2 each map to their own server image path; any other
                    // value leaves imgStatus as it was.
                    int certStatus = sellerIdentity.getCertStatus();
                    if (certStatus == 0) {
                        ImageBindings.bindShowImageEmpty(binding.imgStatus, "/Images/app/FruitTrade/img_certification_status_0.png");
                    } else if (certStatus == 1) {
                        ImageBindings.bindShowImageEmpty(binding.imgStatus, "/Images/app/FruitTrade/img_certification_status_1.png");
                    } else if (certStatus == 2) {
                        ImageBindings.bindShowImageEmpty(binding.imgStatus, "/Images/app/FruitTrade/img_certification_status_2.png");
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // On failure only the dialog is dismissed, so any previously loaded identity and
                // images stay on screen.
                dismissLoadingDialog();
            }
        });
    }
}
