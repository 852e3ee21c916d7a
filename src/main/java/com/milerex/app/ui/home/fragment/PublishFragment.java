/*
 * Shows a dismissable overlay that offers two publish options in a two-column grid. The static
 * show() method adds the fragment over a caller-chosen container and puts it on the back stack, so
 * popping the back stack removes it again. Tapping an option logs a click event, turns its URI
 * string into an Intent through LKIntentFactory, starts that activity and pops the overlay.
 * Tapping the overlay outside the option cells only pops it.
 */
package com.milerex.app.ui.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.app.ui.base.BaseFragment;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;
import com.milerex.widget.recyclerview.itemdecoration.DividerGridItemDecoration;

public class PublishFragment extends BaseFragment {

    private static String publishPostSchema = "renrirex://publishpost";
    private static String publishCommoditySchema = "renrirex://publishcommodity";

    /**
     * rootView is the id of the container that receives the fragment, and tag lets the caller find
     * it later through the fragment manager.
     */
    public static PublishFragment show(FragmentActivity activity, int rootView, String tag) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        PublishFragment fragment = new PublishFragment();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        ft.add(rootView, fragment, tag);
        ft.setCustomAnimations(R.anim.popup_gradient_enter, R.anim.popup_gradient_exit, R.anim.popup_gradient_enter, R.anim.popup_gradient_exit);
        // The back stack entry is what later popBackStack() calls undo, so both the system back
        // key and the in-fragment taps remove the overlay.
        ft.addToBackStack(null);
        // Unlike commit(), this does not throw when the activity has already saved its state, but
        // the transaction can be lost if that state is restored.
        ft.commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.publish_layout, container, false);
        // A clickable root consumes touches, so taps on the overlay do not fall through to views
        // underneath.
        view.setClickable(true);

        RecyclerView publishItemsView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Two columns, so the two entries of the adapter's item array fill exactly one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        publishItemsView.setLayoutManager(layoutManager);
        publishItemsView.addItemDecoration(new DividerGridItemDecoration());

        Adapter adapter = new Adapter();
        publishItemsView.setAdapter(adapter);

        // Only taps that land on the root, outside any grid cell, reach this listener and dismiss
        // the overlay.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        return view;
    }

    private static class PublishItem {
        public PublishItem(int iconId, String title, String url) {
            this.iconId = iconId;
            this.title = title;
            this.activityUrl = url;
        }

        public int iconId;
        public String title;
        public String activityUrl;
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        /**
         * The order of this array fixes each option's grid position, and every URI here must be
         * one that LKIntentFactory can resolve.
         */
        PublishItem[] items = {
                new PublishItem(R.drawable.icon_publish_photo, "发布图文", publishPostSchema),
                new PublishItem(R.drawable.icon_publish_commodity, "发个商品链接", publishCommoditySchema),
        };

        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.setup(items[position]);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private ImageView imageView;
            private TextView textView;
            /**
             * Holders are recycled, so setup() overwrites this URI on each bind and a click always
             * uses the item currently shown.
             */
            private String activityUrl;

            public ViewHolder(ViewGroup parent) {
                // attachToRoot is false because RecyclerView attaches item views itself; passing
                // parent still applies its layout params.
                super(LayoutInflater.from(getContext()).inflate(R.layout.publish_grid_item, parent, false));

                itemView.setOnClickListener(this);
                imageView = (ImageView) itemView.findViewById(android.R.id.icon);
                textView = (TextView) itemView.findViewById(android.R.id.title);
            }

            public void setup(PublishItem item) {
                this.activityUrl = item.activityUrl;
                imageView.setImageResource(item.iconId);
                textView.setText(item.title);
            }

            @Override
            public void onClick(View v) {
                // The event name is the raw URI string, so analytics tell the two options apart by
                // their URI.
                statisticsService().event(new StatisticsEvent.Builder().page("publish_fragment").eventType("click").name(activityUrl).build());
                Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse(activityUrl));
                v.getContext().startActivity(intent);

                // Runs after the activity is started, so the overlay is gone when the user
                // returns.
                getFragmentManager().popBackStack();
            }
        }
    }

}
