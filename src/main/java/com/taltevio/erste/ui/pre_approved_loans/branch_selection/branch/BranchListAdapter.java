/*
 * Shows a fixed list of branches in a RecyclerView, one text row per branch labelled with its
 * name, and reports the tapped row's branch to the listener given at construction. The list is
 * kept as passed and has no update method, so showing a different list means creating a new
 * adapter.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.Branch;
import com.taltevio.erste.databinding.ListItemTextBinding;
import com.taltevio.erste.ui.shared.viewholders.TextItemViewHolder;

import java.util.List;

public class BranchListAdapter extends RecyclerView.Adapter<TextItemViewHolder> {

    private List<Branch> branchList;
    private OnBranchSelectedListener listener;

    public interface OnBranchSelectedListener {
        void onBranchSelected(Branch branch);
    }

    public BranchListAdapter(List<Branch> branchList, OnBranchSelectedListener listener) {
        this.branchList = branchList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return branchList.size();
    }

    @Override
    public void onBindViewHolder(TextItemViewHolder viewHolder, int position) {
        Branch branch = branchList.get(position);
        viewHolder.setLabel(branch.getBranchName());
        // The lambda captures this position's Branch, so a recycled holder rebound to another
        // position gets a new listener for its new branch.
        viewHolder.setOnClickListener(v -> listener.onBranchSelected(branch));
    }

    @Override
    public TextItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextItemViewHolder(ListItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
