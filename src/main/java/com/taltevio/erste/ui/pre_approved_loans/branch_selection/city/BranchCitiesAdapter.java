/*
 * Shows cities as text rows labelled with the city name and reports a tapped city to the listener.
 * Unlike the branch adapter, it can swap its whole list through update, which the city screen
 * calls when the search filter changes.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCity;
import com.taltevio.erste.databinding.ListItemTextBinding;
import com.taltevio.erste.ui.shared.viewholders.TextItemViewHolder;

import java.util.List;

public class BranchCitiesAdapter extends RecyclerView.Adapter<TextItemViewHolder> {

    private List<BranchCity> branchCities;
    private OnCitySelectedListener listener;

    public interface OnCitySelectedListener {
        void onCitySelected(BranchCity branchCity);
    }

    public BranchCitiesAdapter(List<BranchCity> branchCities, OnCitySelectedListener listener) {
        this.branchCities = branchCities;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return branchCities.size();
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every row is rebound from the
     * new list; for example, going from 10 cities to 3 makes getItemCount return 3 and rebinds
     * only positions 0 to 2.
     */
    public void update(List<BranchCity> branchCities) {
        this.branchCities = branchCities;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TextItemViewHolder viewHolder, int position) {
        BranchCity branchCity = branchCities.get(position);
        viewHolder.setLabel(branchCity.getCityName());
        // The captured BranchCity belongs to the list in use at bind time, and the full rebind
        // after update keeps taps matched to the filtered rows.
        viewHolder.setOnClickListener(v -> listener.onCitySelected(branchCity));
    }

    @Override
    public TextItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextItemViewHolder(ListItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
