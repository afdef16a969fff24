/*
 * Binds the editor's tool list to item_edit_tool rows, giving each row its name and icon in the
 * unselected grey. It also records every bound holder in holders, so ToolViewHolder can recolour
 * the previous and new selection by index. Click handling lives in ToolViewHolder, which reads
 * selectedIndex, tools, context and listener from here.
 */
package app.edit.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordaria.meme.R;

import java.util.ArrayList;

/**
 * Adapter class tools, used on edit images screen
 */
public final class ToolAdapter extends RecyclerView.Adapter {
    public ArrayList tools;
    public ToolSelectListener listener;
    /**
     * A negative value means no tool is highlighted; ToolViewHolder greys out a previous pick only
     * when this is 0 or more.
     */
    public int selectedIndex;
    public Context context;

    public ArrayList holders;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_tool, parent, false);
        return new ToolViewHolder(this, view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToolViewHolder viewHolder = (ToolViewHolder) holder;
        ToolModel toolModel = (ToolModel) tools.get(position);
        viewHolder.titleView.setText(toolModel.name);
        viewHolder.iconView.setImageResource(toolModel.iconRes);
        holders.add(viewHolder);
        DrawableCompat.setTint(viewHolder.iconView.getDrawable(), ContextCompat.getColor(context, R.color.grey_not_selected));
        viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.grey_not_selected));
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

}
