/*
 * Runs one of many unrelated jobs, picked by an int kind that the caller fixes along with the
 * object the job acts on. run() switches on kind, casts target to the type that branch expects,
 * and works on it: connection-pool cleanup, HTTP/2 pings, Wi-Fi connect timeouts, dialog and
 * screen teardown, ad cleanup, toasts, ping retries before file receiving, and playback progress
 * ticks. Several branches repost a runnable to a Handler every 500 ms, so they keep running until
 * that Handler's callbacks are removed elsewhere. A target whose runtime type does not match its
 * kind fails with a ClassCastException when the job runs.
 */
package app.task;

import ksadapter.KsFullVideoLoader;
import ksadapter.KsInterstitialLoader;
import ksadapter.KsNativeLoader;
import ksadapter.KsPendingAction;
import ksadapter.KsPendingCallback;
import ksadapter.KsRewardVideoLoader;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.z;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity;
import com.stark.file.transfer.base.ReceiveConnectTask;
import com.warkiz.widget.IndicatorSeekBar;

import app.ast.activity.FileScanQrActivity;
import app.ast.activity.FileTransferActivity;
import app.ast.activity.GifExportCallback;
import app.ast.activity.GifMakeActivity;
import app.ast.activity.PlayActivity;
import app.ast.activity.PlayLandscapeActivity;
import app.ast.activity.VideoFormatActivity;
import app.ast.activity.VideoGifActivity;
import app.ast.activity.VideoHandleActivity;
import flc.ast.dialog.FileSendShowQrDialog;
import flc.ast.dialog.ReceiverProgressDialog;
import flc.ast.dialog.SendProgressDialog;
import flc.ast.dialog.SetPasswordDialog;
import app.ast.fragment.PictureFragment;
import app.ast.fragment.VideoAlbumFragment;
import flc.ast.utils.GestureLockLayout;

import adapter.ListenerBase;
import compat.Versions;
import holder.ArgBundle;
import holder.ArgHolder;
import http2.Http2Connection;
import listener.ReceiveListener;
import lock.PatternLockListenerBase;
import os.CallbackHandler;
import util.SocketUtils;
import vms.IdDatabase;
import vms.IdStatsReporter;
import wifi.ConnectionCallback;
import wifi.ConnectorUtils;
import wifi.Logger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import flc.ast.R;

public final class TaskRunnable implements Runnable {
  /**
   * Picks the branch of run(); any value not handled by a case, 29 for example, falls to the
   * default branch and is treated as a VideoAlbumFragment job.
   */
  public final int kind;
  /**
   * The object the chosen branch acts on; each branch casts it to its own expected type, so it
   * must match kind.
   */
  public final Object target;

  /**
   * General constructor; the caller pairs target with a kind whose branch expects that target's
   * type.
   */
  public TaskRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Shortcut for the toast job: fixes kind to 16 so the text is shown by that branch.
   */
  public TaskRunnable(CharSequence text) {
    this.kind = 16;
    this.target = text;
  }

  /**
   * Jobs that repost themselves or loop (kinds 0, 19, 21 and 23 to 27) keep the running thread
   * busy or keep rescheduling, so the caller controls their lifetime through the thread or
   * Handler.
   */
  @Override public final void run() {
    switch (kind) {
      case 0:
        // Evicts the longest idle connection when needed, then waits until the next cleanup is due.
        while (true) {
          ConnectionPool pool = (ConnectionPool) target;
          long nanos = System.nanoTime();
          long waitNanos;
          RealConnection longestIdleConnection = null;
          boolean evict = false;

          // The scan runs under the pool's monitor so the connection set and counts stay
          // consistent; the socket close happens after the lock is released.
          synchronized (pool) {
            long longestIdleDurationNs = Long.MIN_VALUE;
            int idleConnectionCount = 0;
            int inUseConnectionCount = 0;
            for (RealConnection connection : (ArrayDeque<RealConnection>) pool.connections) {
              // A connection with allocations counts as in use and is never picked for eviction,
              // however long ago it went idle.
              if (pool.countAllocations(connection, nanos) > 0) {
                ++inUseConnectionCount;
                continue;
              }
              ++idleConnectionCount;
              long idleDurationNs = nanos - connection.idleAtNanos;
              if (idleDurationNs > longestIdleDurationNs) {
                longestIdleConnection = connection;
                longestIdleDurationNs = idleDurationNs;
              }
            }

            waitNanos = pool.keepAliveDurationNs;
            // Example: keep-alive 300 s, max idle 5, two idle connections, longest idle 120 s;
            // nothing is evicted and the thread waits 180 s, when that connection would reach its
            // limit. With six idle connections the longest-idle one is evicted at once whatever
            // its age.
            if (longestIdleDurationNs < waitNanos && idleConnectionCount <= pool.maxIdleConnections) {
              if (idleConnectionCount > 0) {
                waitNanos -= longestIdleDurationNs;
              } else if (inUseConnectionCount <= 0) {
                pool.cleanupRunning = false;
                waitNanos = -1L;
              }
            } else {
              // Reached when the longest idle time has reached keep-alive or there are more idle
              // connections than allowed; one connection is removed per pass.
              pool.connections.remove(longestIdleConnection);
              evict = true;
            }
          }

          if (evict) {
            SocketUtils.closeQuietly(longestIdleConnection.socket());
            // Zero wait makes the loop scan again right away, so several surplus connections are
            // evicted one after another.
            waitNanos = 0L;
          }

          if (waitNanos == -1L) {
            return;
          }

          try {
            ConnectionPool waitPool = (ConnectionPool) target;
            // Object.wait takes millis plus a nanosecond remainder; 2,500,000 ns becomes 2 ms and
            // 500,000 ns.
            long millis = waitNanos / 1000000L;
            long remainingNanos = waitNanos - 1000000L * millis;
            synchronized (waitPool) {
              int nanosPart = (int) remainingNanos;
              // Both parts zero means no wait, which skips the call and re-scans at once.
              if (millis > 0L || nanosPart > 0) {
                waitPool.wait(millis, nanosPart);
              }
            }
          } catch (InterruptedException e) {
            ((ConnectionPool) target).evictAll();
          }
        }
      case 1: {
        Http2Connection connection = (Http2Connection) target;
        // The thread is renamed for the length of the ping so it can be identified while writing;
        // the finally block puts the old name back even if writePing throws.
        String pingName = "OkHttp " + connection.connectionName + " ping";
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(pingName);

        try {
          connection.writePing(0, 0, false);
          return;
        } finally {
          thread.setName(oldName);
        }
      }
      // Runs when a Wi-Fi connect attempt times out: it reports success or error 5 to the
      // callback, then cancels this same runnable on the timeout handler so the callback is not
      // reported twice.
      case 2: {
        Logger.log("Connection Timed out...");
        boolean newerApi = Versions.isNewerApi();
        ArgBundle args = (ArgBundle) target;
        // The previous network is restored only on the older API path.
        if (!newerApi) {
          ConnectorUtils.restoreNetwork((WifiManager) args.wifiManager, (ScanResult) args.scanResult);
        }

        WifiManager wifiManager = (WifiManager) args.wifiManager;
        ScanResult scanResult = (ScanResult) args.scanResult;
        // A null scan result passes a null BSSID to the connection check.
        boolean connected = ConnectorUtils.isConnectedTo(wifiManager, scanResult != null ? scanResult.BSSID : null);
        ConnectionCallback callback = (ConnectionCallback) args.callback;
        if (connected) {
          callback.onSuccess();
        } else {
          callback.onError(5);
        }

        ((CallbackHandler) args.timeoutHandler).cancel(this);
        break;
      }
      case 3:
        ((IndicatorSeekBar) target).requestLayout();
        break;
      case 4: {
        ReceiverProgressDialog receiverDialog = (ReceiverProgressDialog) target;
        receiverDialog.dismiss();
        // The dialog's listener owner is the scan activity, which is backed out after the dialog
        // closes.
        FileScanQrActivity scanActivity = (FileScanQrActivity) ((ReceiveListener) ReceiverProgressDialog.getListener(receiverDialog)).owner;
        scanActivity.onBackPressed();
        break;
      }
      case 5: {
        SendProgressDialog sendDialog = (SendProgressDialog) target;
        sendDialog.dismiss();
        // With no listener only the dialog is dismissed; otherwise the QR dialog is marked and
        // closed, then every open FileTransferActivity is finished with no transition animation.
        if (SendProgressDialog.getListener(sendDialog) != null) {
          ListenerBase sendListener = (ListenerBase) SendProgressDialog.getListener(sendDialog);
          FileSendShowQrDialog showQrDialog = (FileSendShowQrDialog) sendListener.owner;
          FileSendShowQrDialog.markGoFileSend(showQrDialog);
          showQrDialog.onBackPressed();

          for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity.getClass().equals(FileTransferActivity.class)) {
              activity.finish();
              activity.overridePendingTransition(0, 0);
            }
          }
        }
        break;
      }
      case 6: {
        PatternLockListenerBase lockListener = (PatternLockListenerBase) target;
        // Puts the hint text back to the draw-gesture prompt in white.
        lockListener.dialog.mDataBinding.textView2.setText(lockListener.dialog.getContext().getString(R.string.draw_gesture_hint));
        lockListener.dialog.mDataBinding.textView2.setTextColor(Color.parseColor("#FFFFFF"));
        break;
      }
      case 7: {
        SetPasswordDialog passwordDialog = (SetPasswordDialog) target;
        GestureLockLayout lockLayout = passwordDialog.mDataBinding.gestureLockLayout;
        // Clears the drawn pattern and redraws the empty lock view.
        lockLayout.reset();
        lockLayout.invalidate();
        break;
      }
      case 8: {
        // Adds up all twelve counters across the three id groups; nothing is written when the sum
        // is zero.
        int statsTotal = IdStatsReporter.oaidCount1 + IdStatsReporter.oaidCount2 + IdStatsReporter.oaidCount3 + IdStatsReporter.oaidCount4
            + (IdStatsReporter.vaidCount1 + IdStatsReporter.vaidCount2 + IdStatsReporter.vaidCount3 + IdStatsReporter.vaidCount4)
            + (IdStatsReporter.aaidCount1 + IdStatsReporter.aaidCount2 + IdStatsReporter.aaidCount3 + IdStatsReporter.aaidCount4);
        if (statsTotal > 0) {
          // One row holds three fields, each built by formatStats from its group's four counters.
          ContentValues[] valuesArray = new ContentValues[]{new ContentValues()};
          valuesArray[0].put("oaid", IdStatsReporter.formatStats((IdStatsReporter) target, IdStatsReporter.oaidCount1, IdStatsReporter.oaidCount2, IdStatsReporter.oaidCount3, IdStatsReporter.oaidCount4));
          valuesArray[0].put("vaid", IdStatsReporter.formatStats((IdStatsReporter) target, IdStatsReporter.vaidCount1, IdStatsReporter.vaidCount2, IdStatsReporter.vaidCount3, IdStatsReporter.vaidCount4));
          valuesArray[0].put("aaid", IdStatsReporter.formatStats((IdStatsReporter) target, IdStatsReporter.aaidCount1, IdStatsReporter.aaidCount2, IdStatsReporter.aaidCount3, IdStatsReporter.aaidCount4));
          IdDatabase database = IdStatsReporter.database;
          Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
          if (uri != null) {
            try {
              // The insert result is only logged; an exception is caught and logged.
              int inserted = database.context.getContentResolver().bulkInsert(uri, valuesArray);
              StringBuilder message = new StringBuilder();
              message.append("insert:");
              message.append(inserted);
              String logText = message.toString();
              Log.d("VMS_SDK_DB", logText);
            } catch (Exception e) {
              Log.e("VMS_SDK_DB", "return insert is error");
            }
          }

          // All twelve counters go back to zero after the attempt, whether or not the insert
          // worked, so counts from a failed insert are not sent again.
          IdStatsReporter.aaidCount2 = 0;
          IdStatsReporter.aaidCount1 = 0;
          IdStatsReporter.vaidCount2 = 0;
          IdStatsReporter.vaidCount1 = 0;
          IdStatsReporter.oaidCount2 = 0;
          IdStatsReporter.oaidCount1 = 0;
          IdStatsReporter.aaidCount4 = 0;
          IdStatsReporter.aaidCount3 = 0;
          IdStatsReporter.vaidCount4 = 0;
          IdStatsReporter.vaidCount3 = 0;
          IdStatsReporter.oaidCount4 = 0;
          IdStatsReporter.oaidCount3 = 0;
        }
        break;
      }
      case 9: {
        TitleBar titleBar = (TitleBar) target;
        // The title bar registers itself as its own layout change listener.
        titleBar.addOnLayoutChangeListener(titleBar);
        break;
      }
      // Kinds 10 and 11 only forward to invoke() on their target.
      case 10:
        ((KsPendingAction) target).invoke();
        break;
      case 11:
        ((KsPendingCallback) target).invoke();
        break;
      case 12: {
        KsNativeLoader nativeLoader = (KsNativeLoader) target;
        KsNativeAd nativeAd = nativeLoader.nativeAd;
        // Kinds 12 to 15 each clear the ad's listener and drop the loader's reference; a second
        // run finds null and does nothing.
        if (nativeAd != null) {
          nativeAd.setVideoPlayListener(null);
          nativeLoader.nativeAd = null;
        }
        break;
      }
      case 13: {
        KsFullVideoLoader fullVideoLoader = (KsFullVideoLoader) target;
        MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
        KsFullScreenVideoAd fullScreenVideoAd = fullVideoLoader.fullScreenVideoAd;
        if (fullScreenVideoAd != null) {
          fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
          fullVideoLoader.fullScreenVideoAd = null;
        }
        break;
      }
      case 14: {
        KsInterstitialLoader interstitialLoader = (KsInterstitialLoader) target;
        KsInterstitialAd interstitialAd = interstitialLoader.interstitialAd;
        if (interstitialAd != null) {
          interstitialAd.setAdInteractionListener(null);
          interstitialLoader.interstitialAd = null;
        }
        break;
      }
      case 15: {
        KsRewardVideoLoader rewardVideoLoader = (KsRewardVideoLoader) target;
        KsRewardVideoAd rewardVideoAd = rewardVideoLoader.rewardVideoAd;
        if (rewardVideoAd != null) {
          rewardVideoAd.setRewardAdInteractionListener(null);
          rewardVideoLoader.rewardVideoAd = null;
        }
        break;
      }
      case 16: {
        // Kind 16 shows target as toast text.
        ThreadUtils.runOnUiThread(new a_2(1));
        W_2 toastUtils = W_2.b;
        S_2 toast;
        // With notifications on and no overlay permission, a V_2 is used. Otherwise a U_2 is
        // built: below API 25 with TYPE_TOAST, without overlay permission through its other
        // constructor, on API 26 and up with TYPE_APPLICATION_OVERLAY, and else with TYPE_PHONE.
        if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() && !Settings.canDrawOverlays(Utils.getApp())) {
          toast = new V_2(toastUtils);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
          toast = new U_2(WindowManager.LayoutParams.TYPE_TOAST);
        } else if (!Settings.canDrawOverlays(Utils.getApp())) {
          toast = new U_2(toastUtils, 0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          toast = new U_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
          toast = new U_2(WindowManager.LayoutParams.TYPE_PHONE);
        }

        // The latest toast is kept through a weak reference, so this static field does not keep it
        // reachable.
        W_2.c = new WeakReference<>(toast);
        W_2 toastStyle = toast.b;
        boolean dark = "dark".equals(null);
        CharSequence text = (CharSequence) target;
        Drawable[] icons = toastStyle.a;
        View customView;
        // A custom view is inflated only when at least one of the four icon slots holds a
        // drawable.
        if (!dark && !"light".equals(null) && icons[0] == null && icons[1] == null && icons[2] == null
            && icons[3] == null) {
          customView = null;
        } else {
          customView = ((LayoutInflater) Utils.getApp().getSystemService("layout_inflater")).inflate(R.layout.utils_toast_view, null);
          // Each set icon slot is shown as the background of its matching view on the left, top,
          // right or bottom side.
          TextView messageView = (TextView) customView.findViewById(android.R.id.message);
          if ("dark".equals(null)) {
            ((GradientDrawable) customView.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
            messageView.setTextColor(Color.WHITE);
          }
          messageView.setText(text);
          if (icons[0] != null) {
            View iconView = customView.findViewById(R.id.utvLeftIconView);
            ViewCompat.setBackground(iconView, icons[0]);
            iconView.setVisibility(View.VISIBLE);
          }
          if (icons[1] != null) {
            View iconView = customView.findViewById(R.id.utvTopIconView);
            ViewCompat.setBackground(iconView, icons[1]);
            iconView.setVisibility(View.VISIBLE);
          }
          if (icons[2] != null) {
            View iconView = customView.findViewById(R.id.utvRightIconView);
            ViewCompat.setBackground(iconView, icons[2]);
            iconView.setVisibility(View.VISIBLE);
          }
          if (icons[3] != null) {
            View iconView = customView.findViewById(R.id.utvBottomIconView);
            ViewCompat.setBackground(iconView, icons[3]);
            iconView.setVisibility(View.VISIBLE);
          }
        }

        if (customView == null) {
          // Without a custom view the existing view is reused if it has a message TextView;
          // otherwise the layout is inflated and set so the text can be placed.
          toast.c = toast.a.getView();
          View toastView = toast.c;
          if (toastView == null || toastView.findViewById(android.R.id.message) == null) {
            toast.c = ((LayoutInflater) Utils.getApp().getSystemService("layout_inflater")).inflate(R.layout.utils_toast_view, null);
            toast.a.setView(toast.c);
          }

          ((TextView) toast.c.findViewById(android.R.id.message)).setText(text);
          toast.c();
        } else {
          toast.c = customView;
          toast.a.setView(customView);
          toast.c();
        }

        toast.d();
        break;
      }
      // Kinds 17 and 18 both call a() on the same target type.
      case 17:
        ((U_2) target).a();
        break;
      case 18:
        ((U_2) target).a();
        break;
      case 19: {
        // Pings the sender until it answers or the tries run out, then opens the receive screen.
        ListenerBase connectListener = (ListenerBase) target;
        int tryCount = 0;
        // The try limit comes from the activity, and the loop counts against it.
        int maxTryCount = ((ReceiveConnectTask) connectListener.owner).activity.getMaxTryCount();

        while (true) {
          String ip = ((ReceiveConnectTask) connectListener.owner).ip;
          // An empty ip falls back to a fixed address, so the ping command is always built.
          if (TextUtils.isEmpty(ip)) {
            ip = "223.5.5.5";
          }

          // The ip is wrapped in single quotes, and each quote inside it becomes '\'' so the shell
          // reads it as text. a'b becomes 'a'\''b'.
          String[] commands = {"ping -c 1 '" + ip.replace("'", "'\\''") + "'"};
          int exitCode = -1;
          Process process = null;
          DataOutputStream outputStream = null;
          BufferedReader successReader = null;
          BufferedReader errorReader = null;
          try {
            // The command and then exit are written to a shell's stdin; waitFor returns the
            // shell's exit code, which follows the ping's.
            process = Runtime.getRuntime().exec("sh", null, null);
            outputStream = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
              if (command != null) {
                outputStream.write(command.getBytes());
                outputStream.writeBytes(z.a);
                outputStream.flush();
              }
            }
            outputStream.writeBytes("exit" + z.a);
            outputStream.flush();
            exitCode = process.waitFor();
            successReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
            // Both output streams are read to the end after the exit, and the text is thrown away.
            while (successReader.readLine() != null) {
            }
            while (errorReader.readLine() != null) {
            }
          } catch (Exception e) {
            e.printStackTrace();
          } finally {
            // Streams are closed and the process destroyed on every path, even after an exception,
            // which leaves exitCode at -1.
            if (outputStream != null) {
              try {
                outputStream.close();
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
            if (successReader != null) {
              try {
                successReader.close();
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
            if (errorReader != null) {
              try {
                errorReader.close();
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
            if (process != null) {
              process.destroy();
            }
          }

          // Exit code 0 means the ping was answered, and the loop ends at once.
          if (exitCode == 0) {
            break;
          }

          // With a limit of 3, a failing peer gets four pings: tries 0, 1 and 2 each sleep and add
          // one, and the ping after tryCount reaches 3 ends the loop.
          if (tryCount >= maxTryCount) {
            break;
          }

          try {
            Thread.sleep(500L);
            // The count goes up only after a full sleep; an interrupted sleep adds nothing and the
            // ping runs again.
            ++tryCount;
            Log.i("fileTransfer", "tryCount = " + tryCount);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }

        // The receive screen opens whether or not a ping was answered.
        ReceiveConnectTask connectTask = (ReceiveConnectTask) connectListener.owner;
        // The pings ran off the main thread; the receive dialog opens on it, over the scan screen,
        // which stays until that dialog is done (kind 4 backs it out).
        connectTask.activity.runOnUiThread(() -> {
          connectTask.activity.hideLoading();
          connectTask.activity.goFileReceiveActivity(connectTask.ip);
        });
        break;
      }
      case 20: {
        BaseReceiveScanQrActivity scanQrActivity = (BaseReceiveScanQrActivity) target;
        // The dialog is dismissed and the field cleared, so a second run does nothing.
        if (BaseReceiveScanQrActivity.getProgressDialog(scanQrActivity) != null) {
          BaseReceiveScanQrActivity.getProgressDialog(scanQrActivity).dismiss();
          BaseReceiveScanQrActivity.setProgressDialog(scanQrActivity, null);
        }
        break;
      }
      case 21: {
        GifMakeActivity gifMakeActivity = (GifMakeActivity) target;
        if (gifMakeActivity.mDataBinding.videoView.isPlaying()) {
          // While playing, the time label shows position/total in the duration format and the seek
          // bar takes the position in milliseconds; while paused, both are left as they are.
          gifMakeActivity.mDataBinding.tvTime.setText(TimeUtils.millis2String(gifMakeActivity.mDataBinding.videoView.getCurrentPosition(), gifMakeActivity.getString(R.string.duration_format)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(GifMakeActivity.sVideoPath), gifMakeActivity.getString(R.string.duration_format)));
          gifMakeActivity.mDataBinding.sbProgress.setProgress(gifMakeActivity.mDataBinding.videoView.getCurrentPosition());
        }

        // Rescheduled every 500 ms, paused or not, until the activity's handler callbacks are
        // removed.
        gifMakeActivity.mHandler.postDelayed(gifMakeActivity.mTaskUpdateTime, 500L);
        break;
      }
      case 22: {
        ArgHolder exportArgs = (ArgHolder) target;
        // The static path must be set before videoToGif runs, since the conversion reads it there.
        GifMakeActivity.sVideoPath = (String) exportArgs.videoPath;
        ((GifExportCallback) exportArgs.exportCallback).activity.videoToGif();
        break;
      }
      case 23: {
        PlayActivity playActivity = (PlayActivity) target;
        playActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(playActivity.mDataBinding.videoView.getCurrentPosition()));
        // Here the seek bar counts whole seconds: 12,345 ms gives 12. The label is mm:ss, and this
        // runnable is reposted to tick again in 500 ms.
        playActivity.mDataBinding.sbProgress.setProgress(playActivity.mDataBinding.videoView.getCurrentPosition() / 1000);
        PlayActivity.getHandler(playActivity).postDelayed(this, 500L);
        break;
      }
      case 24: {
        PlayLandscapeActivity landscapeActivity = (PlayLandscapeActivity) target;
        // Same as the portrait player: the label is mm:ss, the seek bar counts seconds, and it
        // ticks every 500 ms.
        landscapeActivity.mDataBinding.tvStart.setText(TimeUtil.getMmss(landscapeActivity.mDataBinding.videoView.getCurrentPosition()));
        landscapeActivity.mDataBinding.sbLandProgress.setProgress(landscapeActivity.mDataBinding.videoView.getCurrentPosition() / 1000);
        landscapeActivity.mHandler.postDelayed(this, 500L);
        break;
      }
      case 25: {
        VideoFormatActivity formatActivity = (VideoFormatActivity) target;
        if (formatActivity.mDataBinding.videoView.isPlaying()) {
          // Same progress update as the GIF screen, with this activity's own static video path for
          // the total.
          formatActivity.mDataBinding.tvTime.setText(TimeUtils.millis2String(formatActivity.mDataBinding.videoView.getCurrentPosition(), formatActivity.getString(R.string.duration_format)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(VideoFormatActivity.sVideoPath), formatActivity.getString(R.string.duration_format)));
          formatActivity.mDataBinding.sbProgress.setProgress(formatActivity.mDataBinding.videoView.getCurrentPosition());
        }

        // Reposts the activity's own update task, not this runnable, so that task must hold this
        // job.
        VideoFormatActivity.getHandler(formatActivity).postDelayed(VideoFormatActivity.getTaskUpdateTime(formatActivity), 500L);
        break;
      }
      case 26: {
        VideoGifActivity videoGifActivity = (VideoGifActivity) target;
        if (videoGifActivity.mDataBinding.videoView.isPlaying()) {
          // Progress update and 500 ms repost, keyed to this activity's static video path.
          videoGifActivity.mDataBinding.tvTime.setText(TimeUtils.millis2String(videoGifActivity.mDataBinding.videoView.getCurrentPosition(), videoGifActivity.getString(R.string.duration_format)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(VideoGifActivity.sVideoPath), videoGifActivity.getString(R.string.duration_format)));
          videoGifActivity.mDataBinding.sbProgress.setProgress(videoGifActivity.mDataBinding.videoView.getCurrentPosition());
        }

        VideoGifActivity.getHandler(videoGifActivity).postDelayed(VideoGifActivity.getTaskUpdateTime(videoGifActivity), 500L);
        break;
      }
      case 27: {
        VideoHandleActivity handleActivity = (VideoHandleActivity) target;
        if (handleActivity.mDataBinding.videoView.isPlaying()) {
          // Progress update and 500 ms repost, keyed to this activity's static video path.
          handleActivity.mDataBinding.tvTime.setText(TimeUtils.millis2String(handleActivity.mDataBinding.videoView.getCurrentPosition(), handleActivity.getString(R.string.duration_format)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(VideoHandleActivity.sVideoPath), handleActivity.getString(R.string.duration_format)));
          handleActivity.mDataBinding.sbProgress.setProgress(handleActivity.mDataBinding.videoView.getCurrentPosition());
        }

        VideoHandleActivity.getHandler(handleActivity).postDelayed(VideoHandleActivity.getTaskUpdateTime(handleActivity), 500L);
        break;
      }
      case 28: {
        PictureFragment pictureFragment = (PictureFragment) target;
        // The loading dialog is closed before the album data is fetched again.
        pictureFragment.dismissDialog();
        PictureFragment.callGetAlbumData(pictureFragment);
        break;
      }
      default: {
        // Any kind not matched above ends here, so kind must be exactly 28 to reach the picture
        // fragment.
        VideoAlbumFragment videoAlbumFragment = (VideoAlbumFragment) target;
        videoAlbumFragment.dismissDialog();
        VideoAlbumFragment.callGetAlbumData(videoAlbumFragment);
      }
    }
  }
}
