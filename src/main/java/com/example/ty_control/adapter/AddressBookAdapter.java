/*
 * Binds each member of a department personnel list to a row that shows name, post and departments,
 * loads a round avatar, and wires two row buttons. The name is highlighted against the keyword
 * held by the adapter, so a search screen sets the keyword before the list is rebound. The phone
 * button dials only for members whose display flag is 0. The book button opens the personnel
 * detail screen with the member's id.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.DeptPersonnelBean;
import com.example.ty_control.module.address_book.PersonnelDetailActivity;
import com.example.utils.KeyWordUtil;
import com.example.utils.ToastUtil;
import com.example.utils.Utils;

import java.util.List;

public class AddressBookAdapter extends BaseQuickAdapter<DeptPersonnelBean.DataBean.MemberListBean, BaseViewHolder> {

    /**
     * Activity that serves as the context for resources, Glide loads, toasts, dialing and starting
     * the detail screen.
     */
    private  Activity mActivity;

    public String getKeyword() {
        return keyword;
    }

    /**
     * Only rows bound after this call use the new keyword. Rows already on screen keep the old
     * highlight until the adapter rebinds them.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private String keyword;

    public AddressBookAdapter(Activity activity, List<DeptPersonnelBean.DataBean.MemberListBean> data) {
        super(R.layout.item_address_book, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptPersonnelBean.DataBean.MemberListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPost = helper.getView(R.id.tv_post);
        TextView tvDept = helper.getView(R.id.tv_dept);

        ImageView ivHead = helper.getView(R.id.iv_address_head);
        ImageView ivMobile = helper.getView(R.id.iv_address_mobile);
        ImageView ivAddressBook = helper.getView(R.id.iv_address_book);

        // 设置搜索关键字高亮显示
        if (!TextUtils.isEmpty(item.getName())){
            // KeyWordUtil receives the highlight color, the full name and the current keyword, and
            // the text it returns is shown as the name.
            tvName.setText(KeyWordUtil.matcherSearchTitle(mActivity.getResources().getColor(R.color.blue_75C2),item.getName(),getKeyword()));
        }else {
            // Text is cleared explicitly because row views are reused, so a blank name would
            // otherwise show the previous row's name; post and department follow the same rule.
            tvName.setText("");
        }

        if (!TextUtils.isEmpty(item.getPname())){
            tvPost.setText(item.getPname());
        }else {
            tvPost.setText("");
        }

        if (!TextUtils.isEmpty(item.getDeptNames())){
            tvDept.setText(item.getDeptNames());
        }else {
            tvDept.setText("");
        }

        // Shows a round crop, and the launcher icon while loading, on a failed load and when the
        // URL is null.
        RequestOptions options = RequestOptions.circleCropTransform()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .fallback(R.mipmap.ic_launcher);
        Glide.with(mActivity).load(item.getImageUrl()).apply(options).into(ivHead);

        // Listeners are set again on every bind so each lambda captures this row's item, not the
        // item a reused row held before.
        ivMobile.setOnClickListener(v -> {
            if (TextUtils.isEmpty(item.getPhone())){
                ToastUtil.show(mActivity,"无手机号信息");
            }else {
                // A display value of 0 is the only one that dials; any other value shows a toast
                // that the number cannot be called.
                if (item.getDisplay()==0){
                    Utils.callPhone(mActivity,item.getPhone());
                }else {
                    ToastUtil.show(mActivity,"无法拨打该用户手机号码");
                }
            }
        });

        ivAddressBook.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mActivity, PersonnelDetailActivity.class);
            // The member id is passed under the key "id".
            intent.putExtra("id",item.getId());
            mActivity.startActivity(intent);
        });
    }
}
