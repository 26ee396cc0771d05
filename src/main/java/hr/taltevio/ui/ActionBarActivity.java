/*
 * Activity base that hands its action bar, options menu and content placement to an
 * ActionBarSherlockHandler. A subclass calls one of the extended onCreate overloads, which runs
 * the framework onCreate and then builds the handler. Only after that may setContentView,
 * addContentView or the menu callbacks run, because each of them uses the handler. Content views
 * are added into the handler's placeholder inside its template instead of replacing the window
 * content.
 */
package hr.taltevio.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import hr.taltevio.data.core.ActionHandler;

public class ActionBarActivity extends SherlockActivity {
    /**
     * Null until an extended onCreate runs; the plain onCreate(Bundle) leaves it unset, so the
     * overridden methods below would throw NullPointerException.
     */
    protected ActionBarSherlockHandler activityHandler;

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        // Takes the same path as setContentView, so the view is added into the placeholder rather
        // than next to the template.
        activityHandler.setContent(view, params);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The handler adds items from its action list; the superclass's return value still decides
        // whether the menu is shown.
        activityHandler.onCreateOptionsMenu(menu);
        
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The handler runs the matching action but always reports false, so the value returned
        // here comes from the superclass alone.
        activityHandler.onOptionsItemSelected(item);
        
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(int layoutResID) {
        activityHandler.setContent(layoutResID);
    }

    /**
     * Each overload calls super.onCreate before building the handler, whose constructor at once
     * sets the template view and inflates content into it. Every overload returns true.
     */
    protected boolean onCreate(Bundle savedInstanceState, int style, boolean useLogo,
            int titleRes, ActionHandler actionHandler, String homeAction) {
        super.onCreate(savedInstanceState);
        
        this.activityHandler = new ActionBarSherlockHandler(this, getSherlock(), style, useLogo, titleRes, actionHandler, homeAction);
        
        return true;
    }
    
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        activityHandler.setContent(view, params);
    }
    
    @Override
    public void setContentView(View view) {
        activityHandler.setContent(view);
    }

    protected boolean onCreate(Bundle savedInstanceState, int style, boolean useLogo,
            int titleRes, ActionHandler actionHandler) {
        super.onCreate(savedInstanceState);
        
        this.activityHandler = new ActionBarSherlockHandler(this, getSherlock(), style, useLogo, titleRes, actionHandler);
        
        return true;
    }
    
    protected boolean onCreate(Bundle savedInstanceState, int style, boolean useLogo,
            String title, ActionHandler actionHandler) {
        super.onCreate(savedInstanceState);
        
        this.activityHandler = new ActionBarSherlockHandler(this, getSherlock(), style, useLogo, title, actionHandler);
        
        return true;
    }
    
    /**
     * Lets the caller choose the template layout, the placeholder id and the content layout
     * instead of the handler's defaults.
     */
    protected boolean onCreate(Bundle savedInstanceState, int style, int templateRes, int contentPlaceholderRes, int contentRes,
            boolean useLogo, String title, ActionHandler actionHandler, String homeAction) {
        super.onCreate(savedInstanceState);
        
        this.activityHandler = new ActionBarSherlockHandler(this, getSherlock(), style, templateRes, contentPlaceholderRes, contentRes, useLogo, title, actionHandler, homeAction);
        
        return true;
    }
    
}
