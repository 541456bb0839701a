/*
 * Backs an editable list of target-change entries. Each entry has an index picker, a free-text
 * reason, a delete action and one attachment slot. Typed reasons are written straight back into
 * the bound IndexListBean through a TextWatcher. Picking an index, deleting an entry, and adding
 * or removing an attachment are each passed out as a data position to the onClickListener given to
 * setOnClickListener.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.request.EditTargetApplyBean;

import java.util.ArrayList;
import java.util.List;

public class EditTargetApplyAdapter extends BaseQuickAdapter<EditTargetApplyBean.IndexListBean, BaseViewHolder> {

    private Activity mActivity;
    /**
     * The same list instance that is handed to the base adapter.
     */
    private List<EditTargetApplyBean.IndexListBean> list;


    /**
     * Every callback receives the data position, with header rows excluded, not the raw adapter
     * position.
     */
    public interface onClickListener{
        void getOnClick(int position);
        void getDeleteOnClick(int position);
        void getAnnexDeleteOnClick(int position);
        void getAnnexAddOnClick(int position);
    }
    private onClickListener mOnClickListener;

    public EditTargetApplyAdapter(Activity mActivity, ArrayList<EditTargetApplyBean.IndexListBean> deptObjBeans) {
        super(R.layout.item_edit_target_apply, deptObjBeans);
        this.mActivity = mActivity;
        this.list = deptObjBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, EditTargetApplyBean.IndexListBean item) {
        // Header views are subtracted so that 0 is the first data item. The click lambdas below
        // capture this value as it stands at bind time.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView tvItemNum = (TextView) helper.getView(R.id.tv_item_num);
        TextView tvDelete = (TextView) helper.getView(R.id.tv_delete);
        RelativeLayout rlSelectIndex = (RelativeLayout) helper.getView(R.id.rl_select_index);
        TextView tvIndexName = (TextView) helper.getView(R.id.tv_index_name);
        // A null or empty index name shows a fixed prompt asking the user to choose an index.
        if (TextUtils.isEmpty(item.getIndexName())) {
            tvIndexName.setText("请选择");
        } else {
            tvIndexName.setText(item.getIndexName());
        }
        EditText etReason = (EditText) helper.getView(R.id.et_reason);
        // A reused row drops the watcher of the item it showed before and shows this item's own
        // reason, so typing only ever writes into the item on screen.
        if (etReason.getTag() instanceof TextWatcher) {
            etReason.removeTextChangedListener((TextWatcher) etReason.getTag());
        }
        // setText runs before the new watcher is attached. Loading the item's stored reason
        // therefore does not fire afterTextChanged and write the value back.
        etReason.setText(item.getReason());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared text is stored as an empty string rather than left as the old value.
                if (TextUtils.isEmpty(s)) {
                    item.setReason("");

                } else {
                    item.setReason(s.toString());
                }
            }
        };
        etReason.addTextChangedListener(watcher);
        // The watcher is kept in the view's tag so the next bind of this recycled view can find it
        // and remove it.
        etReason.setTag(watcher);

        // Numbered from 1: data position 0 shows (1).
        tvItemNum.setText("明细(" + (position + 1) + ")");
        // Listeners are replaced on every bind, so a recycled row reports the position of the item
        // it shows now.
        rlSelectIndex.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getOnClick(position);
            }
        });
        tvDelete.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getDeleteOnClick(position);
            }
        });

        LinearLayout llAnnex = (LinearLayout) helper.getView(R.id.ll_annex);
        LinearLayout llAdd = (LinearLayout) helper.getView(R.id.ll_add);
        ImageView ivDelete = (ImageView) helper.getView(R.id.iv_delete);

        ImageView ivAddAnnex = (ImageView) helper.getView(R.id.iv_add_annex);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        ivDelete.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getAnnexDeleteOnClick(position);
            }
        });

        ivAddAnnex.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getAnnexAddOnClick(position);
            }
        });

        // Only the first attachment's name is shown. With a null or empty list, the add button
        // shows and the attachment row hides, so a row shows at most one attachment.
        if (item.getAimIndexAnnexes() == null || item.getAimIndexAnnexes().size() == 0) {
            llAdd.setVisibility(View.VISIBLE);
            llAnnex.setVisibility(View.GONE);
        } else {

            tvName.setText(item.getAimIndexAnnexes().get(0).getName());
            llAdd.setVisibility(View.GONE);
            llAnnex.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
            return super.getItemCount();
    }


    public onClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * May be null. Every click handler checks for null before calling, so clicks do nothing until
     * a listener is set.
     */
    public void setOnClickListener(onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

}
