/*
 * Listens to a text field for one of two screens, chosen by a kind code. Kind 0 mirrors every
 * change into GifMakeActivity's sticker as it happens; any other kind waits for each edit to
 * finish and rebuilds SearchActivity's results. The search updates whichever adapter matches the
 * current list or grid style.
 */
package app.ast.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import flc.ast.BaseAc;

/**
 * A TextWatcher chosen by kind. 0: GifMakeActivity, the sticker shows the typed text; default:
 * SearchActivity, filters the list by the typed keyword.
 */
public final class TextChangeWatcher
        implements TextWatcher {

    public final BaseAc activity;
    public final int kind;

    public TextChangeWatcher(BaseAc activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0: {
                GifMakeActivity gifMakeActivity = (GifMakeActivity) activity;
                // The whole current text is copied on every change, so the sticker shows the
                // field's full content, not just the inserted characters.
                gifMakeActivity.mDataBinding.textStickerView.setText(s.toString());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:

                break;
            default:
                String input = s.toString();
                SearchActivity searchActivity = (SearchActivity) activity;
                // Only the adapter for the active style is updated here.
                if (SearchActivity.isListStyle(searchActivity)) {
                    // Empty input restores the full media list and turns search mode off, leaving
                    // searchKey as it was. Non-empty input shows filterList's result and stores
                    // the input as searchKey; for example, typing cat sets searchMode true and
                    // searchKey to cat.
                    if (TextUtils.isEmpty(input)) {
                        SearchActivity.getListAdapter(searchActivity).setList(SearchActivity.getMediaList(searchActivity));
                        SearchActivity.getListAdapter(searchActivity).searchMode = false;
                    } else {
                        SearchActivity.getListAdapter(searchActivity).setList(SearchActivity.filterList(searchActivity, input));
                        SearchActivity.getListAdapter(searchActivity).searchMode = true;
                        SearchActivity.getListAdapter(searchActivity).searchKey = input;
                    }
                    // The notify comes after the flags are set, so the redraw sees the new
                    // searchMode and searchKey together with the list.
                    SearchActivity.getListAdapter(searchActivity).notifyDataSetChanged();
                } else {
                    if (TextUtils.isEmpty(input)) {
                        SearchActivity.getGridAdapter(searchActivity).setList(SearchActivity.getMediaList(searchActivity));
                        SearchActivity.getGridAdapter(searchActivity).searchMode = false;
                    } else {
                        SearchActivity.getGridAdapter(searchActivity).setList(SearchActivity.filterList(searchActivity, input));
                        SearchActivity.getGridAdapter(searchActivity).searchMode = true;
                        SearchActivity.getGridAdapter(searchActivity).searchKey = input;
                    }
                    SearchActivity.getGridAdapter(searchActivity).notifyDataSetChanged();
                }
                break;
        }
    }
}
