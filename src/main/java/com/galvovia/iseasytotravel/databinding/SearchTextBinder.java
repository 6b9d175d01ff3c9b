/*
 * Keeps an EditText and a PublicVm's searchText in step both ways. bind pushes the model's text
 * into the box only when it differs, then moves the cursor. afterTextChanged writes typed text
 * back to the model once a model is bound.
 */
package com.galvovia.iseasytotravel.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import com.galvovia.iseasytotravel.module.travel.PublicVm;

/** Two-way binding of a search box with its page model's searchText; the cursor goes to cursorPosition. */
final class SearchTextBinder implements TextWatcher {
    private final EditText mEdit;
    private PublicVm mVm;

    SearchTextBinder(EditText edit) {
        mEdit = edit;
        edit.addTextChangedListener(this);
    }

    void bind(PublicVm vm, String text, Integer cursor) {
        mVm = vm;
        if (text != null && !text.contentEquals(mEdit.getText())) mEdit.setText(text);
        // The cursor is clamped to the text length, so a cursor of 12 on a 5-letter text lands at
        // 5.
        if (cursor != null) mEdit.setSelection(Math.min(cursor, mEdit.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mVm != null && !s.toString().equals(mVm.getSearchText().getValue())) mVm.getSearchText().setValue(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
