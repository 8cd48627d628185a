/*
 * Shows one album item as a zoomable image that fits the screen. newInstance stores the item's
 * type, URL and video flag as fragment arguments, and onViewCreated reads them back. For a video
 * it shows a play button that hands the URL to an outside player. Single taps go to the host's
 * OnBackClickListener, which the host must implement or attach fails.
 */
package com.jalbetro.anime.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.AlbumDataModel;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;


import app.util.DebugLog;

public class PreviewItemFragment extends Fragment {

    /**
     * Argument keys that newInstance writes and onViewCreated reads.
     */
    public static final String URL_KEY = "item_url";
    public static final String IS_VIDEO_KEY = "item_isvideo";
    public static final String TYPE_KEY = "item_type";
    /**
     * The host, set in onAttach and cleared in onDetach. Taps that arrive after detach are dropped
     * by the null check in the tap listener.
     */
    private OnBackClickListener listener;

    public PreviewItemFragment() {
        // Required empty public constructor
    }

    /**
     * The values travel as arguments instead of constructor parameters because Android restores a
     * fragment's arguments when it recreates the fragment.
     */
    public static PreviewItemFragment newInstance(AlbumDataModel model) {
        PreviewItemFragment fragment = new PreviewItemFragment();
        Bundle args = new Bundle();

        args.putInt(TYPE_KEY, model.getType());
        args.putString(URL_KEY, model.getUrl());
        args.putBoolean(IS_VIDEO_KEY, model.isVideo());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Works only while the view exists. Before onCreateView or after the view is destroyed,
     * getView returns null and the call does nothing.
     */
    public void resetZoom(){
        if(getView() != null) {
            ((ImageViewTouch) getView().findViewById(R.id.image_view)).resetMatrix();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_preview_item, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnBackClickListener fails at attach time with a
        // RuntimeException.
        if (context instanceof OnBackClickListener) {
            listener = (OnBackClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments().getInt(TYPE_KEY);

        final String itemUrl =  getArguments().getString(URL_KEY);
        DebugLog.logError(null, "itemUrl:___"+itemUrl);
        boolean isVideo = getArguments().getBoolean(IS_VIDEO_KEY);
        // An empty URL returns before the play button and the image are set up, so the layout
        // stays as inflated.
        if(itemUrl.equals("")){
            return;
        }
        View v = view.findViewById(R.id.video_play_button);

        if(isVideo){
            v.setVisibility(View.VISIBLE);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(itemUrl), "video/*");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getContext(), R.string.no_video_player, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else{
            v.setVisibility(View.GONE);
        }


        ImageViewTouch touch = (ImageViewTouch) view.findViewById(R.id.image_view);
        // FIT_TO_SCREEN scales the whole image to fit inside the view before any zoom.
        touch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        touch.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
            @Override
            public void onSingleTapConfirmed() {
                if(listener != null) {
                    listener.onClick();
                }
            }
        });
        // Glide is bound to the host activity's lifecycle and loads the URL straight into the
        // zoomable view.
        Glide.with(getActivity()).load(itemUrl).into(touch);
    }
}
