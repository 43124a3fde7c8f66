/*
 * Order search page. It embeds one OrderListFragment with no status filter, created with false as
 * the last argument, and drives it only through EventBus MessageEvents: "event_search" carries the
 * trimmed keyword and "event_clear" carries null. On destroy it posts "event_clear_searchText",
 * which makes OrderListActivity rebuild its tabs.
 */
package com.lanroza.cloudeye.shop;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.OrderSearchBinding;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSearchActivity extends BaseActivity<OrderSearchBinding> {
    /**
     * The last keyword searched; the clear button resets it to empty.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage eventClosePage) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy of this page, whether or not a search was run.
        EventBus.getDefault().post(new MessageEvent("event_clear_searchText", null));
    }

    @Override
    protected void initViews() {
        binding.setOrderSearchActivity(this);
        setupToolbar(binding.toolbar);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        OrderListFragment listFragment;
        listFragment = OrderListFragment.newInstance("", "", false);
        fragmentTransaction.add(R.id.fragment, listFragment);
        fragmentTransaction.commit();
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // The clear icon shows only when the trimmed text is non-empty, so input of only
                // spaces keeps it hidden.
                binding.ivClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs the same path as the search button. Returning
                // false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    setOnClickBySearch(v);
                }
                return false;
            }
        });
    }

    public void setOnClickByEditTextSearchClear(View v) {
        keyword = "";
        binding.etSearch.setText("");
        // Empties the box and tells the embedded list to drop the search, with a null payload.
        EventBus.getDefault().post(new MessageEvent("event_clear", null));
    }

    public void setOnClickBySearch(View v) {
        keyword = binding.etSearch.getText().toString().trim();
        // A blank or whitespace-only keyword shows a toast and posts nothing; otherwise the
        // keyboard is hidden before the search event is sent.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showLongToast(this, "请输入搜索关键字");
            return;
        }
        CommonUtils.hideSoftInput(this);
        EventBus.getDefault().post(new MessageEvent("event_search", keyword));
    }


}
