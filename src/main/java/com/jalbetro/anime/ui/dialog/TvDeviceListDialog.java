/*
 * Drawer popup that searches for DLNA devices and lists them, marking as connected the one whose
 * base URL matches selectedDevice. onCreate binds the views, builds the adapter and registers a
 * registry listener before starting a search with argument 30. Each onDevicesFound callback
 * replaces the list, closes any loading dialog and switches between the empty view and the list.
 * Tapping a device that has usable details passes it to selectListener and dismisses; onDestroy
 * removes the listener and releases the DLNA manager.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalbetro.anime.R;
import com.jalbetro.anime.ui.adapter.TvListAdapter;
import com.lxj.xpopup.core.DrawerPopupView;
import com.ykbjson.lib.screening.bean.DeviceInfo;

import java.util.List;

import com.ykbjson.lib.screening.DLNAManager;

import com.ykbjson.lib.screening.listener.DLNARegistryListener;

import app.sticker.LoadingDialog;

import app.util.ToastUtils2;

import app.util.DialogLauncher;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class TvDeviceListDialog extends DrawerPopupView {
    public Context context;
    public List<DeviceInfo> devices;
    public LoadingDialog loadingDialog;
    public DLNARegistryListener listener;
    public TvDeviceSelectListener selectListener;
    /**
     * Compared with the string form of each found device's base URL; when it is null, no device is
     * marked connected.
     */
    public String selectedDevice;
    public TvListAdapter adapter;

    public RecyclerView deviceRecycler;
    public ImageView questionImage;
    public LinearLayout emptyLayout;

    public TvDeviceListDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TvDeviceListDialog(@NonNull Context context, String selectedDevice, TvDeviceSelectListener selectListener) {
        super(context);
        this.context = context;
        this.selectListener = selectListener;
        this.selectedDevice = selectedDevice;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_tv_device_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        deviceRecycler = findViewById(R.id.recyclerView);
        questionImage = findViewById(R.id.iv_question);
        emptyLayout = findViewById(R.id.ll_empry);
        questionImage.setOnClickListener(v -> DialogLauncher.showTvQuestionDialog(context));
        // The loading dialog is created once and reused on later taps. It closes after 2000 ms, or
        // sooner if onDevicesFound fires first; this tap does not start a new search itself.
        emptyLayout.setOnClickListener(v -> {
            if (null == loadingDialog) {
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.setMessage("");
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 2000);

        });

        initAdapter();
        getDLAN();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener and releasing the manager stops found-device callbacks from
        // touching this popup's views after it is destroyed.
        DLNAManager.getInstance().removeListener(listener);
        DLNAManager.getInstance().release();
    }

    public final void initAdapter() {
        adapter = new TvListAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        deviceRecycler.setLayoutManager(linearLayoutManager);
        deviceRecycler.setAdapter(adapter);
        adapter.setNewInstance(devices);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With no selectListener a tap just dismisses. A device without a device object or
                // details shows a toast and returns without dismissing, so the user can pick
                // another entry.
                if (null != selectListener) {
                    DeviceInfo deviceInfo = (DeviceInfo) adapter.getItem(position);
                    if (null == deviceInfo.getDevice() || null == deviceInfo.getDevice().getDetails()) {
                        ToastUtils2.show("连接失败，请重试");
                        return;
                    } else {
                        selectListener.onTvSelSuccss((DeviceInfo) adapter.getItem(position));
                    }

                }

                dismiss();
            }
        });
    }

    private void getDLAN() {
        DLNAManager.setDlanEnabled(false);
        registerListener();
        DLNAManager.getInstance().search(30);
    }

    public final void registerListener() {
        listener = new DLNARegistryListener() {
            @Override
            public void onDevicesFound(List<DeviceInfo> deviceInfoList) {
                for (DeviceInfo deviceInfo : deviceInfoList) {
                    // Every link in the chain (device, details, base URL) must be non-null for a
                    // match; any gap marks the entry as not connected.
                    if (null != selectedDevice && null != deviceInfo.getDevice() && null != deviceInfo.getDevice().getDetails() &&
                            null != deviceInfo.getDevice().getDetails().getBaseURL() &&
                            selectedDevice.equals(deviceInfo.getDevice().getDetails().getBaseURL().toString()
                            )) {
                        deviceInfo.setConnected(true);
                    } else {
                        deviceInfo.setConnected(false);
                    }
                }



                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }

                // An empty result shows the empty layout and hides the list; any result does the
                // reverse.
                emptyLayout.setVisibility(deviceInfoList.size() == 0 ? View.VISIBLE : View.GONE);
                deviceRecycler.setVisibility(deviceInfoList.size() == 0 ? View.GONE : View.VISIBLE);
                adapter.setNewInstance(deviceInfoList);
            }
        };
        DLNAManager.getInstance().addListener(listener);
    }


    public interface TvDeviceSelectListener {
        void onTvSelSuccss(DeviceInfo deviceInfo);
    }
}
