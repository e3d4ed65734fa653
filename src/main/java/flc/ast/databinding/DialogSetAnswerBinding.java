/*
 * Stores five view references for one layout: an EditText, two ImageViews and two TextViews. Each
 * is supplied by a subclass constructor and held in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetAnswerBinding extends ViewDataBinding {
    public final EditText etAnswer;
    public final ImageView tvChange;
    public final ImageView tvConfirm;
    public final TextView tvQuestion;
    public final TextView tvTitle;

    /**
     * The two ImageView parameters and the two TextView parameters are each matched by position,
     * so their order decides which field gets each view.
     */
    public DialogSetAnswerBinding(DataBindingComponent bindingComponent, View root, EditText etAnswer,
            ImageView tvChange, ImageView tvConfirm, TextView tvQuestion, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.etAnswer = etAnswer;
        this.tvChange = tvChange;
        this.tvConfirm = tvConfirm;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
    }
}
