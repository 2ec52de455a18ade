package uz.texnopos.modme.core.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the rows in models. Written in Java so that Kotlin callers
 * can use both the property form (adapter.models) and setModels(list) / getModels().
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> models = new ArrayList<>();

    public List<T> getModels() {
        return models;
    }

    /**
     * Replaces the list reference without diffing, so every row is rebound.
     */
    public void setModels(List<T> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }
}
