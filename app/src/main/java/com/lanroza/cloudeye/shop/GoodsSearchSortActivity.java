/*
 * Search entry screen for goods: a search box with live name suggestions sits above a two-tab
 * pager of keyword and category fragments. Typing drives loadAssociateNames from the base class
 * through a TextWatcher, and picking a suggestion or pressing search opens GoodsSearchActivity
 * with the keyword and searchId. The textWatchEnabled flag is turned off around each programmatic
 * setText so that filling the box does not start a new suggestion lookup, and searchId is zeroed
 * whenever the user taps or clears the box. The cart badge is refreshed on each onStart and on the
 * cart-amount event.
 */
package com.lanroza.cloudeye.shop;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.GoodsSearchSortBindingBase;
import com.lanroza.cloudeye.shop.models.GoodsAssociateNames;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索商品词条-页面切换
 */
@Route(path = "/activity/shop/GoodsSearchSortActivity")
public class GoodsSearchSortActivity extends GoodsSearchBaseActivity<GoodsSearchSortBindingBase> {

    private TabFragmentAdapter pagerAdapter;
    /**
     * 热搜时，获取的数据DataCode
     */
    private String dataCode;
    /**
     * 热搜时，获取的数据SearchID
     */
    public int searchId;
    /**
     * 是否开启输入观察
     */
    public boolean textWatchEnabled = true;
    /**
     * 是否有输入搜索关键词
     */
    public ObservableBoolean hasKeyword = new ObservableBoolean();

    /*============================== 路由传值参数 ==============================*/
    @Autowired
    int SearchID;
    @Autowired
    String DataCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_search_sort;
    }

    @Override
    protected void initViews() {

        setupToolbar(binding.toolbar);
        binding.setActivity(this);

        // hotSearch only sets the hint; a value that is blank after trimming falls back to the
        // default hint, which setOnClickBySearch treats as meaning there is no suggested keyword.
        String hotSearch = intent.getStringExtra("hotSearch");
        searchId = intent.getIntExtra("SearchID", 0);
        dataCode = intent.getStringExtra("DataCode");

        if (!TextUtils.isEmpty(hotSearch)) {
            hotSearch = hotSearch.trim();
            binding.searchEditText.setHint(TextUtils.isEmpty(hotSearch) ? "商品名称" : hotSearch);
        } else {
            binding.searchEditText.setHint("商品名称");
        }

        ListDividerDecoration decoration = ListDividerDecoration.createVertical(this, getResources().getColor(R.color.divider_color), 1);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(associateAdapter);

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        ArrayList<Fragment> fragments = new ArrayList<>();
        // 搜索词条
        fragments.add(GoodsSearchKeywordFragment.newInstance());
        // 分类
        GoodsSearchKindFragment kindFragment = GoodsSearchKindFragment.newInstance(dataCode);
        fragments.add(kindFragment);
        ArrayList<String> tabNames = new ArrayList<String>() {
            {
                add(getString(R.string.str_goods_search_keyword));
                add(getString(R.string.str_goods_search_kind));
            }
        };
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(tabNames);
        binding.viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the tab count, here 2, keeps both fragments alive while
        // switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // 有DataCode时默认显示分类
        binding.viewPager.setCurrentItem(TextUtils.isEmpty(dataCode) ? 0 : 1);

        // 禁止auto focus
        binding.searchEditText.setFocusable(false);

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips changes made by code, which clears textWatchEnabled around its own setText
                // calls.
                if (!textWatchEnabled) {
                    return;
                }
                // Whitespace-only input counts as empty: the search icon hides and suggestions are
                // cleared instead of queried.
                String keyword = s.toString().trim();
                binding.searchIcon.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(keyword)) {
                    hasKeyword.set(true);
                    loadAssociateNames(keyword);
                } else {
                    hasKeyword.set(false);
                    associateAdapter.clearItems();
                }
            }
        });

        associateAdapter.setClickListener(v -> {
            Object object = v.getTag();
            // The tag is expected to hold the clicked GoodsAssociateNames; a click whose tag is
            // anything else is ignored.
            if (!(object instanceof GoodsAssociateNames)) {
                return;
            }

            String keyword = ((GoodsAssociateNames) object).getTitle();
            // The watcher is muted while the chosen title is written, so no suggestion request
            // starts for it; the cursor goes to the end and the search runs at once with that
            // title.
            textWatchEnabled = false;
            binding.searchEditText.setText(keyword);
            binding.searchEditText.setSelection(!TextUtils.isEmpty(keyword) ? keyword.length() : 0);
            textWatchEnabled = true;
            binding.searchIcon.setVisibility(View.VISIBLE);
            // setOnClickBySearch does not read its view argument, so null is passed.
            setOnClickBySearch(null);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Re-queried on every start so the badge reflects cart changes made on other screens.
        refreshCartCount(binding.amountText);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        if (event.getMessage().equals("shop_update_shopping_cart_amount")) {
            // Calls onStart again to repeat the cart badge refresh; super.onStart runs along with
            // it.
            onStart();
        }
    }

    /**
     * 点击输入框可输入
     */
    public void setOnClickByEditTextSearch(View v) {
        // Focus is enabled here because initViews made the box unfocusable, which keeps the
        // keyboard closed on entry; after this the keyboard opens and suggestions reload for any
        // text already present.
        binding.searchEditText.setFocusable(true);
        binding.searchEditText.setFocusableInTouchMode(true);
        binding.searchEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) binding.searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.searchEditText, 0);
        }

        // 点击输入框之后，重置searchId 为0
        searchId = 0;

        String keyword = binding.searchEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            hasKeyword.set(true);
            loadAssociateNames(keyword);
        }
    }

    /**
     * 单击清空searchEditText
     */
    public void setOnClickByEditTextSearchClear(View v) {
        // 清除字符串之后，重置searchId 为0
        searchId = 0;
        // Muted so clearing does not fire the watcher; the hide-and-clear steps the watcher would
        // take are done directly below.
        textWatchEnabled = false;
        binding.searchEditText.setText("");
        textWatchEnabled = true;
        binding.searchIcon.setVisibility(View.GONE);
        associateAdapter.clearItems();
        hasKeyword.set(false);
    }

    /**
     * 搜索并跳转商品列表
     */
    public void setOnClickBySearch(View v) {
        String keyword = binding.searchEditText.getText().toString().trim();
        String hint = binding.searchEditText.getHint().toString().trim();
        // Keyword choice: typed text wins. With an empty box, a hint other than the default is
        // searched, e.g. a trimmed hotSearch hint; with the default hint the user is asked to type
        // instead.
        if (TextUtils.isEmpty(keyword) && hint.equals("商品名称")) {
            ToastUtils.showShortToast(this, "请填写搜索关键字");
            return;
        }
        if (TextUtils.isEmpty(keyword) && !hint.equals("商品名称")) {
            textWatchEnabled = false;
            // The hint is copied into the box with the watcher muted, so the box shows what is
            // being searched without loading suggestions.
            binding.searchEditText.setText(hint);
            binding.searchEditText.setSelection(!TextUtils.isEmpty(hint) ? hint.length() : 0);
            textWatchEnabled = true;
            binding.searchIcon.setVisibility(View.VISIBLE);
            keyword = hint;
        }
        // 隐藏软键盘
        CommonUtils.hideSoftInput(this);
        // 清空自动补全列表
        associateAdapter.clearItems();
        hasKeyword.set(false);
        // 转场动画
        Intent intent = new Intent();
        intent.setClass(this, GoodsSearchActivity.class);
        intent.putExtra("hot_search", keyword);
        // searchId still holds the hot-search id only if the box was never tapped or cleared;
        // otherwise it is 0.
        intent.putExtra("SearchID", searchId);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }
}
