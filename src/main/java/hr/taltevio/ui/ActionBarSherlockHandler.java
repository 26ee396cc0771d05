/*
 * Keeps an activity's ActionBarSherlock bar, its menu actions and a screen-covering loading
 * overlay in one object. Constructors set a template layout and inflate content into a placeholder
 * view inside it, and setContent adds further views there. Actions live in actionList: each add or
 * clear invalidates the menu so that onCreateOptionsMenu rebuilds it from the list, and
 * onOptionsItemSelected maps a chosen item back to its action by title. A non-null loadingLayout
 * marks the overlay as present, and both showLoadingOverlay and setLayoutBackground rely on that.
 */
package hr.taltevio.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.actionbarsherlock.ActionBarSherlock;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;

import hr.taltevio.data.R;
import hr.taltevio.data.core.ActionHandler;
import hr.taltevio.handlers.KeyboardHandler;

import java.util.ArrayList;
import java.util.List;

public class ActionBarSherlockHandler {
    
    /**
     * This is an instance field because it captures this handler's activity; goHome falls back to
     * it, finishing the activity, when no home runnable has been set.
     */
    public final Runnable DEFAULT_HOME_ACTION = new Runnable() {
        
        public void run() {
            if(activity != null) {
                activity.finish();
            }
        }
    };
    
    /**
     * The shorter constructors pass this as the theme argument.
     */
    public static final int DEFAULT_THEME = R.style.Theme_Sherlock;

    protected ActionBarSherlock actionBarSherlock;
    
    protected List<SherlockAction> actionList;
    
    protected Activity activity;
    
    protected ActionHandler actionHandler;
    
    protected String homeAction;
    
    protected Runnable homeRunnable;
    
    /**
     * Defaults to the standard placeholder id, and the full constructor overwrites it. Every
     * setContent and overlay lookup uses this id.
     */
    protected int contentPlaceholderId = R.id.content_placeholder;
    
    protected LoadingLayout loadingLayout;

    /**
     * Minimal form: uses the standard template and "home" as the home action, leaves actionHandler
     * null and does not touch the title.
     */
    public ActionBarSherlockHandler(Activity _activity, ActionBarSherlock _actionBarSherlock) {
        this.activity = _activity;
        this.homeAction = "home";

        this.actionBarSherlock = _actionBarSherlock;
        // The template has to be set before any setContent, because the placeholder view is looked
        // up inside it.
        this.actionBarSherlock.setContentView(R.layout.template_sherlock_main);
 
        this.actionList = new ArrayList<SherlockAction>();
    }

    public void addAction(SherlockAction _action) {
        actionList.add(_action);

        // Invalidating makes the framework call onCreateOptionsMenu again, which rebuilds every
        // item from actionList.
        actionBarSherlock.dispatchInvalidateOptionsMenu();
    }

    public void addIconAction(String _actionTitle, int _iconResourceId, Runnable _runnable) {
        SherlockAction action = new SherlockImageAction(_actionTitle, _iconResourceId, _runnable);

        actionList.add(action);

        actionBarSherlock.dispatchInvalidateOptionsMenu();
    }

    public void addTextAction(String _actionTitle, Runnable _runnable) {
        SherlockAction action = new SherlockTextAction(_actionTitle, _runnable);

        actionList.add(action);

        actionBarSherlock.dispatchInvalidateOptionsMenu();
    }

    public ActionHandler getActionHandler() {
        return actionHandler;
    }

    /**
     * Returns null if the current content view has no view with contentPlaceholderId.
     */
    public ViewGroup getContentPlaceholder() {
        return (ViewGroup) activity.findViewById(contentPlaceholderId);
    }

    /**
     * A runnable given to setHomeAction takes priority; otherwise the activity is finished.
     */
    public void goHome() {
        if(this.homeRunnable != null) {
            homeRunnable.run();
        } else {
            DEFAULT_HOME_ACTION.run();
        }
    }

    /**
     * The presence of loadingLayout is the flag, so an overlay created by setLayoutBackground also
     * counts as shown.
     */
    public boolean isLoadingOverlayShown() {
        return loadingLayout != null;
    }

    /**
     * Items get only a title and no id, which is why selection is matched by title. The cast in
     * each case relies on getActionType agreeing with the concrete subclass.
     */
    public void onCreateOptionsMenu(Menu menu) {
        for (SherlockAction action : actionList) {
            switch (action.getActionType()) {
                case ICON:
                    SherlockImageAction imageAction = (SherlockImageAction) action;
                    
                    menu.add(imageAction.getText()).setIcon(imageAction.getIconResourceId()).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    break;
                case TEXT:
                    SherlockTextAction textAction = (SherlockTextAction) action;
                    
                    menu.add(textAction.getText()).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                    break;
                case MENU:
                    SherlockMenuAction menuAction = (SherlockMenuAction) action;
                    
                    // Sub-items are plain text entries; the submenu's own item carries the icon
                    // and is always shown in the bar together with its text.
                    SubMenu subMenu = menu.addSubMenu(menuAction.getText());
                    
                    for(SherlockTextAction subAction: menuAction.getSubActions()) {
                        subMenu.add(subAction.getText());
                    }
                    
                    MenuItem item = subMenu.getItem();
                    
                    item.setIcon(menuAction.getIconResourceId());
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                    
                    break;
            }
        }
    }

    /**
     * Every path returns false, even when an action ran; the caller decides the final result.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up/home button is matched by id and handled before any title matching.
        if(item.getItemId() == android.R.id.home) {
            goHome();
        
            return false;
        }
        
        for (SherlockAction action : actionList) {
            switch (action.getActionType()) {
                case ICON:
                    // String.equals is true only when the item title is itself a String with the
                    // same characters. When titles are duplicated, the first action in the list
                    // runs.
                    if (action.getText().equals(item.getTitle())) {
                        SherlockImageAction imageAction = (SherlockImageAction) action;
                        
                        imageAction.getRunnable().run();
                        
                        return false;
                    }
                    
                    break;
                case TEXT:
                    if (action.getText().equals(item.getTitle())) {
                        SherlockTextAction textAction = (SherlockTextAction) action;
                        
                        textAction.getRunnable().run();
                        
                        return false;
                    }
                    
                    break;
                case MENU:
                    SherlockMenuAction menuAction = (SherlockMenuAction) action;
                    
                    // Only sub-action titles are compared here, never the menu entry's own title,
                    // so selecting the submenu item itself runs nothing.
                    for(SherlockTextAction subAction : menuAction.getSubActions()) {
                        if (subAction.getText().equals(item.getTitle())) {
                            subAction.getRunnable().run();
                            
                            return false;
                        }
                    }
                    
                    break;
            }
        }

        return false;
    }

    /**
     * The list is emptied and the menu rebuilt, leaving it with no custom items.
     */
    public void removeAllActions() {
        actionList.clear();
        
        actionBarSherlock.dispatchInvalidateOptionsMenu();
    }
    
    public void setActionHandler(ActionHandler _actionHandler) {
        this.actionHandler = _actionHandler;
    }

    /**
     * Inflating with a null parent discards the layout's root parameters, so the view always fills
     * the placeholder with MATCH_PARENT in both directions. Repeated calls stack views in the
     * placeholder instead of replacing them.
     */
    public void setContent(int layoutRes) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();

        View view = layoutInflater.inflate(layoutRes, null);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        
        ((ViewGroup) activity.findViewById(contentPlaceholderId)).addView(view, params);
    }

    public void setHomeAction(Runnable action) {
        this.homeRunnable = action;
    }
    
    /**
     * Creates the overlay if it is absent and appends it to the window's root view at full size,
     * so it is drawn above the existing children, then sets its background. The overlay stays
     * until showLoadingOverlay(false) removes it.
     */
    public void setLayoutBackground(int backgroundResId) {
        if(loadingLayout == null) {
            loadingLayout = new LoadingLayout(activity);
            
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            
            ((ViewGroup) getContentPlaceholder().getRootView()).addView(loadingLayout, layoutParams); 
        }
        
        if(loadingLayout != null) {
            loadingLayout.setBackgroundResource(backgroundResId);
        }
    }
    
    public void setTitle(String title) {
        actionBarSherlock.setTitle(title);
    }

    /**
     * The keyboard is hidden first in both cases. true adds the overlay once, and repeated true
     * calls reuse it; false removes it from the root view and clears the reference, so the next
     * true builds a new one.
     */
    public void showLoadingOverlay(boolean state) {
        KeyboardHandler.hideKeyboard(getContentPlaceholder());
        
        if(state) {
            if(loadingLayout == null) {
                loadingLayout = new LoadingLayout(activity);
                
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                
                ((ViewGroup) getContentPlaceholder().getRootView()).addView(loadingLayout);
            }
        }
        else {
            ((ViewGroup) getContentPlaceholder().getRootView()).removeView(loadingLayout);
            
            loadingLayout = null;
        }
    }

    /**
     * Adds rather than replaces, using the caller's layout parameters.
     */
    public void setContent(View view, ViewGroup.LayoutParams params) {
        ((ViewGroup) activity.findViewById(contentPlaceholderId)).addView(view, params);
    }

    public void setContent(View view) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        
        ((ViewGroup) activity.findViewById(contentPlaceholderId)).addView(view, params);
    }

    /**
     * Resolves titleRes to a string and delegates to the full constructor with the standard
     * template and placeholder ids.
     */
    public ActionBarSherlockHandler(Activity activity, ActionBarSherlock actionBarSherlock, int style, boolean useLogo, int titleRes, ActionHandler actionHandler, String homeAction) {
        this(activity, actionBarSherlock, DEFAULT_THEME, R.layout.template_sherlock_main, R.id.content_placeholder, style, useLogo, activity.getString(titleRes), actionHandler, homeAction);
    }

	/**
	 * Same as the constructor above, with the home action fixed to "home".
	 */
	public ActionBarSherlockHandler(Activity activity, ActionBarSherlock actionBarSherlock, int style, boolean useLogo,
			int titleRes, ActionHandler actionHandler) {
		this(activity, actionBarSherlock, DEFAULT_THEME, R.layout.template_sherlock_main, R.id.content_placeholder, style, useLogo, activity.getString(titleRes), actionHandler, "home");
	}
	
	public ActionBarSherlockHandler(Activity activity, ActionBarSherlock actionBarSherlock, int style, boolean useLogo,
			String title, ActionHandler actionHandler) {
		this(activity, actionBarSherlock, DEFAULT_THEME, R.layout.template_sherlock_main, R.id.content_placeholder, style, useLogo, title, actionHandler, "home");
	}

	/**
	 * The order matters: the bar is configured first, then the template is set, and only then is
	 * the content inflated into the template's placeholder, whose id was stored just before.
	 */
	public ActionBarSherlockHandler(Activity activity, ActionBarSherlock actionBarSherlock, int theme, int templateLayoutResId, int contentPlaceholderResId, 
	        int contentLayoutResId, boolean useLogo, String title, ActionHandler actionHandler, String homeAction) {
        this.activity = activity;
        this.homeAction = homeAction;
        this.actionHandler = actionHandler;
        this.actionBarSherlock = actionBarSherlock;
        this.contentPlaceholderId = contentPlaceholderResId;

        // With a logo the title is blanked so only the logo shows; otherwise the home button acts
        // as up and the given title is shown.
        if (useLogo) {
            actionBarSherlock.getActionBar().setLogo(R.drawable.actionbar_home_logo);
            actionBarSherlock.getActionBar().setTitle("");
        } else {
            actionBarSherlock.getActionBar().setHomeButtonEnabled(true);
            actionBarSherlock.getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarSherlock.getActionBar().setTitle(title);
        }
        
        actionBarSherlock.setContentView(templateLayoutResId);
        
        setContent(contentLayoutResId);
        
        // Created last, so no actions exist until addAction or one of its variants runs.
        this.actionList = new ArrayList<SherlockAction>();
    }

}
