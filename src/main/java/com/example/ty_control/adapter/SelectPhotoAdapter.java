/*
 * A photo picker grid in which an empty string marks the add slot. That slot draws the add
 * placeholder and hides delete, while any other string is loaded by Glide as an image source with
 * delete shown. Tapping delete asks for confirmation in a PopupDialog. On confirm the row is
 * removed, and if MyApplication.tempSelectBitmapNew held three entries with a non-empty first one,
 * an empty entry is inserted at its front and that list becomes the adapter's data.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.view.dialog.PopupDialog;

import java.util.List;

public class SelectPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity mActivity;

    public SelectPhotoAdapter(FragmentActivity mActivity, List<String> data) {
        super(R.layout.item_select_photo, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The data index is captured at bind time and passed to the delete dialog when the button
        // is tapped.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount(); // 获取头部布局总个数
        ImageView ivAdd = helper.getView(R.id.iv_add_img);
        RelativeLayout rlDetele = helper.getView(R.id.rl_detele);
        rlDetele.setOnClickListener(v -> showdialog(position));
        // The empty-string check is what tells the add slot apart from a real photo.
        if (TextUtils.isEmpty(item)) {
            Glide.with(mActivity).load(mActivity.getResources().getDrawable(R.mipmap.bg_add)).into(ivAdd);
            rlDetele.setVisibility(View.GONE);
        } else {
            rlDetele.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(item).into(ivAdd);
        }
    }

    private void showdialog(int position) {
        PopupDialog popupDialog = new PopupDialog(mActivity, R.layout.popup_dialog, false, false);
        popupDialog.setDialogMessage("是否删除图片");
        popupDialog.setDialogButton("确定", v -> {
            // For example, when the shared list holds three photos, none of them is the add slot;
            // inserting "" at index 0 makes an add cell appear first again after the removal.
            if (MyApplication.tempSelectBitmapNew.size() == 3&&!TextUtils.isEmpty(MyApplication.tempSelectBitmapNew.get(0))) {
                this.remove(position);
                notifyDataSetChanged();
                MyApplication.tempSelectBitmapNew.add(0, "");
                // setNewData swaps the adapter's data for the shared list, so the grid then shows
                // exactly that list.
                setNewData(MyApplication.tempSelectBitmapNew);
            } else {
                this.remove(position);
                notifyDataSetChanged();
            }
            // The dialog closes on both confirm and cancel.
            popupDialog.dismiss();
        }, "取消", v -> popupDialog.dismiss());
        popupDialog.show();
    }
}
