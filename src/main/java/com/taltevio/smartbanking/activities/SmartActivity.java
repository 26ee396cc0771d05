/*
 * Subclasses receive onServiceConnected once the screen is ready. When a session is in progress on
 * resume, it comes from the preload listener after DataManager finishes loading; otherwise it is
 * called directly, and preload errors go to SessionHandler.handleErrors instead. A list screen
 * opened with request code SHOW_LIST returns a selected model, which is written back by reflection
 * into the matching presenter form field. Subclasses that open that list supply the renderer
 * through getPresenterRendererByName.
 */
package com.taltevio.smartbanking.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.data.security.beltetra.Beltetra;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.SessionUtils;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.login.DataManager;
import com.taltevio.smartbanking.service.SmartbankingService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.listeners.LoadListener;
import hr.taltevio.data.presenters.PresenterField;
import hr.taltevio.data.presenters.PresenterForm;
import hr.taltevio.data.presenters.PresenterRenderer;
import hr.taltevio.io.Util;

import account.BssidPermissionSupplier;
import account.AccountException;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Base for the smartbanking screens. Every touch, key and generic motion event goes to the
 * BelteTra SDK before normal dispatch, and session checks and data preload follow resume and
 * pause. Several methods cast this to BaseActivity, so subclasses must also extend it.
 */
public abstract class SmartActivity extends AppCompatActivity {

    /**
     * Request code of the list-picking screen; onActivityResult handles this code with RESULT_OK
     * itself and passes every other result to the superclass.
     */
    private static final int SHOW_LIST = 9999;

    protected static final int REQUEST_CONFIRM = 100;
    protected static final int REQUEST_EDIT = 200;
    protected static final int REQUEST_COPY = 300;

    /**
     * Callback for DataManager.preloadData in onResume: a finished load leads to
     * onServiceConnected, while load errors go to SessionHandler, so onServiceConnected is not
     * called on that resume.
     */
    private LoadListener preloadListener = new LoadListener() {
        @Override
        public void beforeLoad() {

        }

        @Override
        public void afterLoad(DataContainer data) {
            onServiceConnected();
        }

        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            SessionHandler.handleErrors((BaseActivity) SmartActivity.this, errors);
        }
    };

    private SessionHandler getSession() {
        return SessionHandler.getInstance(this);
    }

    /**
     * Forwards one input event to the BelteTra API. When the thrown AccountException is also a
     * BssidPermissionSupplier, it is treated as the SDK not having started yet and initialization
     * is retried with this activity; any other such exception is only logged, so normal dispatch
     * continues either way.
     */
    private void passInputEvent(InputEvent event) {
        Beltetra beltetra = EbcApplication.getInstance()
                .getAppComponent()
                .getBeltetra();

        try {
            com.beltetra.mobile.android.api.BeltetraApi.interaction(event);
        } catch (AccountException e) {
            if (e instanceof BssidPermissionSupplier) {
                Timber.i("BelteTra SDK not started yet - %s", e.getMessage());
                beltetra.retryInitialize(SmartActivity.this);
                return;
            }

            Timber.i(e, "BelteTra Exception while dispatching input event");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Forwarding happens before super, so the SDK sees the event whether or not a view
        // consumes it.
        passInputEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        passInputEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        passInputEvent(ev);
        return super.dispatchGenericMotionEvent(ev);
    }

    /**
     * Subclasses override this to return true when the preload in onResume should reload data; the
     * value goes straight to DataManager.preloadData.
     */
    protected boolean shouldReload() {
        return false;
    }

    /**
     * Throws only when the intent carries no extras at all; when extras exist but lack the named
     * key, null is returned.
     */
    protected Object getFromIntent(String name) {
        if (getIntent().getExtras() == null) {
            throw new RuntimeException(getClass().toString() + " requires you to set " + name
                    + " extra.");
        }

        return getIntent().getExtras().get(name);
    }

    /**
     * Subclasses that open the SHOW_LIST screen must override this; the default throws, and inside
     * onActivityResult that exception is caught and printed, so the selection is dropped.
     */
    protected PresenterRenderer getPresenterRendererByName(String presenterName) {
        throw new RuntimeException("NotImplementedMethodException");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean result = (requestCode == SHOW_LIST) && (resultCode == RESULT_OK);

        if (result) {
            // The extras must hold a PresenterField under "data_field" and a Model under
            // "data_selected_model". The field is looked up by name in the renderer's form, the
            // model becomes its selected object, the string from its value method is passed to the
            // setter on its data provider, and the field is validated again. Any failure,
            // including null data, is printed and ignored.
            try {
                Bundle extras = data.getExtras();
                PresenterField field = (PresenterField) extras.get("data_field");
                Model selectedItem = (Model) extras.get("data_selected_model");
                PresenterRenderer renderer =
                        getPresenterRendererByName(field.getPresenterName());
                PresenterForm form = renderer.getPresenterForm();

                PresenterField formField = form.findFieldByName(field.getName());
                formField.setSelectedObject(selectedItem);
                String value = (String) Util.invoke(selectedItem, formField.getValueMethod());
                Object providerFor = form.getDataProvider(formField.getDataProviderName());

                Util.invoke(providerFor, formField.getSetter(), new Object[]{value});
                formField.validate();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Deprecated
    protected void onServiceConnected() {
    }

    @Override
    protected void onPause() {
        // Cancelling the preload pairs with preloadData in onResume; the session timer is updated
        // before session events are unregistered, and super runs last.
        DataManager.getInstance().cancelPreload();
        SessionHandler.getInstance(this).updateSessionTimer();
        SessionUtils.unregisterFromSessionEvents(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // super runs first, then the session is checked before registering for session events and
        // before any preload, which starts only while a session is in progress.
        super.onResume();
        SessionHandler.getInstance(this).checkSession((BaseActivity) this);
        SessionUtils.registerForSessionEvents(this);

        if (getSession().isSessionInProgress()) {
            DataManager.getInstance().preloadData(this, preloadListener, shouldReload());
        } else {
            onServiceConnected();
        }
    }

    /**
     * Runs on the main thread when a session timeout is posted; the sticky copy is removed so
     * subscribers registering later do not receive it again, then the session is checked once
     * more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SmartbankingService.SessionTimeoutEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        SessionHandler.getInstance(this).checkSession((BaseActivity) this);
    }
}
