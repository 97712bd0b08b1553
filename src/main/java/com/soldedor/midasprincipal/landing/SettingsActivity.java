/*
 * Lets the user toggle sound, vibration, notifications, offline quizzes and where two kinds of
 * content are stored, keeping each switch in step with a string preference. activityCreated sets
 * the titles, shows only the offline blocks named in the offlinemenu preference, and then runs one
 * setup method per switch group. Each setup method reads the preference and sets the switch before
 * it attaches listeners, so restoring the saved state does not write back through a listener. Each
 * internal and external pair acts like a radio pair: setTStorage and setQEStorage write the
 * preference and set the two switches to opposite states.
 */
package com.soldedor.midasprincipal.landing;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SDCardConfig;
import com.soldedor.midasprincipal.util.Titles;

public class SettingsActivity extends BaseActivity {
    @BindView(R.id.notification)
    SwitchCompat notification;
    @BindView(R.id.sound)
    SwitchCompat sound;
    @BindView(R.id.vibrate)
    SwitchCompat vibrate;
    @BindView(R.id.qeenable)
    SwitchCompat qeenable;
    @BindView(R.id.internal_storage)
    SwitchCompat internal_storage;
    @BindView(R.id.external_storage)
    SwitchCompat external_storage;
    @BindView(R.id.qeinternal_storage)
    SwitchCompat qeinternal_storage;
    @BindView(R.id.qeexternal_storage)
    SwitchCompat qeexternal_storage;
    @BindView(R.id.ext_view)
    RelativeLayout ext_view;
    @BindView(R.id.qeint)
    RelativeLayout qeint;
    @BindView(R.id.qeext)
    RelativeLayout qeext;
    @BindView(R.id.avtitle)
    TextView avtitle;
    @BindView(R.id.qetitle)
    TextView qetitle;
    @BindView(R.id.animatedvideoblock)
    CardView animatedvideoblock;
    @BindView(R.id.quizesblock)
    CardView quizesblock;

    @Override
    public void activityCreated() {
        pageTitle("Settings", null, true);
        avtitle.setText(Titles.getT(this));
        qetitle.setText(Titles.getQE(this));
        TstorageSettings();
        QEstorageSettings();

        //default views
        animatedvideoblock.setVisibility(View.GONE);
        quizesblock.setVisibility(View.GONE);

        // separate elements by comma and trim them
        String[] elements = getPref("offlinemenu")
                .split(",");
        // Items are lowercased and then trimmed, so "T, qe" shows both blocks; unknown items are
        // ignored.
        for (String item : elements) {
            switch (item.toLowerCase().trim()) {
                case "t":
                    animatedvideoblock.setVisibility(View.VISIBLE);
                    break;
                case "qe":
                    quizesblock.setVisibility(View.VISIBLE);
                    break;
            }
        }
        soundSettings();
        vibrateSettings();
        notificationSettings();
    }

    private void soundSettings() {
        // Only the exact value N leaves the switch off; any other value, including a lowercase n,
        // turns it on.
        if (getPref("isSOund").equals("N")) {
            sound.setChecked(false);
        } else {
            sound.setChecked(true);
        }
        sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes Y or N, the form that soundSettings reads back on the next start.
                if (isChecked) {
                    setPref("isSOund", "Y");
                } else {
                    setPref("isSOund", "N");
                }
            }
        });
    }

    private void vibrateSettings() {
        // Same rule as sound: only an exact N means off.
        if (getPref("isVibrate").equals("N")) {
            vibrate.setChecked(false);
        } else {
            vibrate.setChecked(true);
        }
        vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setPref("isVibrate", "Y");
                } else {
                    setPref("isVibrate", "N");
                }
            }
        });
    }

    private void notificationSettings() {
        // Same rule as sound: only an exact N means off.
        if (getPref("isNotification").equals("N")) {
            notification.setChecked(false);
        } else {
            notification.setChecked(true);
        }
        notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setPref("isNotification", "Y");
                } else {
                    setPref("isNotification", "N");
                }
            }
        });
    }

    boolean internal = false;
    boolean external = false;

    /**
     * changeTStorage runs before the listeners are attached, so its setChecked calls only set the
     * starting state.
     */
    private void TstorageSettings() {
        changeTStorage();

        internal_storage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning internal on means external off and the reverse, so the internal switch
                // passes the negated state.
                setTStorage(!isChecked);
            }
        });
        external_storage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTStorage(isChecked);
            }
        });
    }

    private void QEstorageSettings() {
        // Offline mode counts as on only when the stored value is y in any case, ignoring
        // surrounding spaces.
        Boolean qe = getPref("enableofflinemode")
                .toLowerCase().trim().equals("y");
        // Set before its listener exists, so restoring the saved state does not trigger a second
        // changeQEStorage call.
        qeenable.setChecked(qe);
        changeQEStorage(qe);

        qeenable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeQEStorage(isChecked);
            }
        });
        qeinternal_storage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setQEStorage(!isChecked);
            }
        });
        qeexternal_storage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setQEStorage(isChecked);
            }
        });
    }

    private void changeTStorage() {
        // With no external storage, the external row is hidden, the internal switch is locked and
        // storage is forced to internal, which also rewrites isSdCard to n.
        if (!SDCardConfig.isExtPresent(getActivityContext())) {
            ext_view.setVisibility(View.GONE);
            internal_storage.setEnabled(false);
            setTStorage(false);
        } else {
            ext_view.setVisibility(View.VISIBLE);
            internal_storage.setEnabled(true);
            // Otherwise the saved isSdCard choice is restored, with y in any case selecting
            // external.
            setTStorage(getPref("isSdCard")
                    .toLowerCase().trim().equals("y")
            );
        }
    }

    /**
     * Called at setup and from the qeenable switch; it both stores the on/off state and shows or
     * hides the two storage rows.
     */
    private void changeQEStorage(Boolean qe) {
        if (qe) {
            setPref("enableofflinemode", "y");
            qeext.setVisibility(View.VISIBLE);
            qeint.setVisibility(View.VISIBLE);
            // Both rows are shown first, then the external row is hidden again when no external
            // storage is found, which forces the internal choice.
            if (!SDCardConfig.isExtPresent(getActivityContext())) {
                qeext.setVisibility(View.GONE);
                qeinternal_storage.setEnabled(false);
                setQEStorage(false);
            } else {
                qeinternal_storage.setEnabled(true);
                setQEStorage(getPref("sdcardofflinemode")
                        .toLowerCase().trim().equals("y")
                );
            }
        } else {
            // Turning offline mode off hides both rows but leaves sdcardofflinemode unchanged, so
            // the storage choice returns when the mode is re-enabled.
            setPref("enableofflinemode", "n");
            qeext.setVisibility(View.GONE);
            qeint.setVisibility(View.GONE);
        }

    }

    /**
     * Stores y for external or n for internal and sets the two switches to opposite states.
     * setChecked calls the switch listeners only when a switch actually changes, and those
     * listeners call this method again with the same value, so the calls stop once both switches
     * hold their target states.
     */
    public void setQEStorage(boolean b) {
        if (b) {
            L.d("Check--->QEY");
            setPref("sdcardofflinemode", "y");
            qeexternal_storage.setChecked(true);
            qeinternal_storage.setChecked(false);
        } else {
            L.d("Check--->QEN");
            setPref("sdcardofflinemode", "n");
            qeexternal_storage.setChecked(false);
            qeinternal_storage.setChecked(true);
        }
    }

    /**
     * Same pattern as setQEStorage, applied to the isSdCard preference and the internal and
     * external storage switches.
     */
    public void setTStorage(boolean b) {
        if (b) {
            L.d("Check--->TY");
            setPref("isSdCard", "y");
            external_storage.setChecked(true);
            internal_storage.setChecked(false);
        } else {
            L.d("Check--->TN");
            setPref("isSdCard", "n");
            internal_storage.setChecked(true);
            external_storage.setChecked(false);
        }
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_settings;
    }
}
