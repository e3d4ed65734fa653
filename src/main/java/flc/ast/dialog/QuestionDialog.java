/*
 * Bottom sheet listing four answer strings from resources in a ContentAdapter. Item clicks go to a
 * DialogItemClickListener built with this dialog. getListener exposes the QuestionListener set
 * through setListener to code outside the class.
 */
package flc.ast.dialog;

import callback.QuestionListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.R;
import flc.ast.adapter.ContentAdapter;
import flc.ast.databinding.DialogQuestionStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import listener.DialogItemClickListener;

public class QuestionDialog extends BaseSmartDialog<DialogQuestionStyleBinding> {
    private ContentAdapter mContentAdapter;
    /**
     * Filled by getQuestionData and never cleared, so each run appends the four answers again.
     */
    private List<String> content = new ArrayList<>();
    private QuestionListener listener;

    public static QuestionListener getListener(QuestionDialog dialog) {
        return dialog.listener;
    }

    private void getQuestionData() {
        content.add(getContext().getString(R.string.answer_1));
        content.add(getContext().getString(R.string.answer_2));
        content.add(getContext().getString(R.string.answer_3));
        content.add(getContext().getString(R.string.answer_4));
        mContentAdapter.setList(content);
    }

    @Override
    public void initView(View view) {
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentAdapter = new ContentAdapter();
        mDataBinding.recycleView.setAdapter(mContentAdapter);
        getQuestionData();
        // Attached after the list is set; getListener just returns the field, so it gives null
        // until setListener is called.
        mContentAdapter.setOnItemClickListener(new DialogItemClickListener(this, 17));
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_question_style;
    }

    public QuestionDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(QuestionListener listener) {
        this.listener = listener;
    }
}
