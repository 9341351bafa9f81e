/*
 * Edits a single profile field: the intent picks the field and its starting text, and the
 * toolbar's save item posts the trimmed text on RxBus, then closes. Nothing is stored by this
 * screen itself.
 */
package com.zalterix.guoshi.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.BR;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.EditInfoActivityBinding;
import com.zalterix.guoshi.viewmodel.EditInfoViewModel;

/**
 * Edits one text field of the profile: edit_info_tag 1 real name, 2 nickname, 3 company,
 * 4 position, 5 introduction; edit_info is the current value. Saving hands the typed text to
 * EditPersonalActivity through EditInfoMainEvent, and that screen stores the profile.
 */
public class EditInfoActivity extends BaseMvvmActivity<EditInfoActivityBinding, EditInfoViewModel> {

    /**
     * Field names by edit_info_tag - 1.
     */
    private static final String[] TITLES = {"真实姓名", "昵称", "公司", "职位", "个人简介"};
    private int tag;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.edit_info_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.ranger_color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
        // A missing extra defaults to 1, the real name.
        tag = getIntent().getIntExtra("edit_info_tag", 1);
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        // tag must lie between 1 and 5, matching the five entries of TITLES.
        binding.toolbar.toolbarTitle.setText(TITLES[tag - 1]);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());
        // The save item is added in code and kept visible in the toolbar rather than in an
        // overflow menu.
        binding.toolbar.toolbar.getMenu().add("保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        binding.toolbar.toolbar.setOnMenuItemClickListener(item -> {
            save();
            return true;
        });
        binding.remindTv.setText("请输入" + TITLES[tag - 1]);
        binding.infoEt.setText(getIntent().getStringExtra("edit_info"));
        binding.deleteIv.setOnClickListener(v -> binding.infoEt.setText(""));
    }

    /**
     * Posts the text in the slot of the edited field, the others left null (EditPersonalActivity
     * applies only non-empty values), and closes the screen.
     */
    private void save() {
        // Input of only spaces trims to "", and EditPersonalActivity skips it like null, so a
        // blank entry leaves the stored value as it was.
        String text = binding.infoEt.getText().toString().trim();
        // Each field has its own argument position: company is 5th, introduction 8th, position
        // 11th, nickname 12th and real name 13th. For example, tag 2 fills only the 12th.
        RxBus.get().post(RxBusEvent.EditInfoMainEvent.obtain(true, null, null, null,
                tag == 3 ? text : null, null, null,
                tag == 5 ? text : null, null, null,
                tag == 4 ? text : null, tag == 2 ? text : null, tag == 1 ? text : null,
                null, null));
        finishAnimActivity();
    }
}
