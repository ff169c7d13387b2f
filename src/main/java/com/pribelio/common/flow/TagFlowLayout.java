/*
 * Turns each adapter position into a tag wrapped in a checkable TagView, one child per position in
 * adapter order. It keeps the set of selected positions in selectedView. setAdapter registers this
 * layout as the adapter's change listener, so setSelectedList or notifyDataChanged rebuild every
 * child through changeAdapter. Taps go to doSelect, which applies the max_select and must_select
 * rules, updates selectedView and the TagView state together through setChildChecked, and reports
 * a copy of the set.
 */
package com.pribelio.common.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.pribelio.common.R;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of selectable tags from a TagAdapter. A tap selects or deselects a tag: with
 * max_select 1 a tap on another tag moves the single selection there; with a larger max_select the
 * taps beyond the limit are ignored; -1 (the default) means no limit. With must_select the last
 * selected tag cannot be deselected. Each change is reported to the OnSelectListener with the
 * selected positions. A selected tag and its view are in the checked/selected state.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    /**
     * A value of 0 or below leaves selection unlimited, since doSelect only limits when it is 1 or
     * above 0.
     */
    private final int maxSelect;
    private final boolean mustSelect;
    /**
     * Holds adapter positions, which are also child indexes.
     */
    private final Set<Integer> selectedView = new HashSet<>();
    private TagAdapter<?> adapter;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        maxSelect = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        mustSelect = a.getBoolean(R.styleable.TagFlowLayout_must_select, false);
        a.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // An adapter can serve only one layout, because a second setAdapter replaces the listener.
        adapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the selection state.
        return new HashSet<>(selectedView);
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    private void changeAdapter() {
        removeAllViews();
        // Taps made earlier are dropped here. Only the adapter's selected list survives a rebuild.
        selectedView.clear();
        Set<Integer> preset = adapter.getSelectedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = getTagView(this, adapter, i);
            TagView tagView = new TagView(getContext());
            // The tag view draws the checked and selected states of its TagView parent.
            tag.setDuplicateParentStateEnabled(true);
            // The tag's own layout params, margins included, move to the wrapper, so FlowLayout
            // spaces the wrapper by them.
            tagView.setLayoutParams(tag.getLayoutParams() != null ? tag.getLayoutParams()
                    : generateDefaultLayoutParams());
            tag.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tagView.addView(tag);
            addView(tagView);
            // The preset is applied without checking max_select, so more tags than the limit can
            // start out selected.
            if (preset.contains(i)) {
                setChildChecked(i, tagView, true);
            }
            final int position = i;
            // position is captured per tag, so each listener selects its own index.
            tagView.setOnClickListener(v -> doSelect(tagView, position));
        }
    }

    /**
     * The type parameter ties getItem's result to getView's argument, which the wildcard in the
     * field cannot do.
     */
    private static <T> View getTagView(FlowLayout parent, TagAdapter<T> adapter, int position) {
        return adapter.getView(parent, position, adapter.getItem(position));
    }

    private void setChildChecked(int position, TagView view, boolean checked) {
        view.setChecked(checked);
        if (checked) {
            selectedView.add(position);
        } else {
            selectedView.remove(position);
        }
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            // With max_select 1, a tap on a new tag unchecks the old one. getChildAt(previous)
            // finds it because the child index equals the position.
            if (maxSelect == 1 && selectedView.size() == 1) {
                int previous = selectedView.iterator().next();
                setChildChecked(previous, (TagView) getChildAt(previous), false);
            } else if (maxSelect > 0 && selectedView.size() >= maxSelect) {
                return;
            }
            setChildChecked(position, child, true);
        } else {
            // With must_select, a tap on the only selected tag is ignored, again without a
            // callback.
            if (mustSelect && selectedView.size() == 1) {
                return;
            }
            setChildChecked(position, child, false);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selectedView));
        }
    }

    /** Holds one tag; its checked state is the tag's selected state. */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public int[] onCreateDrawableState(int extraSpace) {
            // The extra slot makes room for state_checked when it is merged.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked()) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                // Selected follows checked, so drawables keyed on either state update.
                setSelected(checked);
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
