package hr.taltevio.data.core;

import android.text.TextUtils;

import hr.taltevio.data.typecasting.TypeCaster;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Parameters for one call; treated as non-singular, unlike Model.
 */
public abstract class Params extends Model {

    /**
     * Static maps shared by every Params instance and so by every request.
     */
    protected static HashMap<String, GlobalUrlParam> globalUrlParams = new HashMap<String, Params.GlobalUrlParam>();
    protected static HashMap<String, String> globalBodyParams = new HashMap<String, String>();

    private TypeCaster serializationCaster;

    public abstract HashMap<String, String> getBodyParams();

    /**
	 * Should return a HashMap of api query string parameters.
	 *
	 * @return HashMap of api query string parameters.
	 */
	public abstract HashMap<String, String> getUrlParams();
	
	public static HashMap<String, GlobalUrlParam> getGlobalUrlParams() {
		return globalUrlParams;
	}

	/**
	 * Used to retrieve all url params, the local url params for this call and global url params
	 * whose values are not set locally.
	 *
	 * @return HashMap of all url parameters.
	 */
	public HashMap<String, String> getAllUrlParams() {
	    // Local params are copied first, so global ones only fill keys missing or empty locally.
	    HashMap<String, String> res = new HashMap<String, String>();

	    res.putAll(getUrlParams());

	    for(String key : globalUrlParams.keySet()) {
	        // An empty string counts as unset: a local "" for "page" is replaced by the global
	        // "page" value.
	        if(TextUtils.isEmpty(res.get(key))) {
	            res.put(key, globalUrlParams.get(key).value);
	        }
	    }

	    return res;
	}

    public TypeCaster getSerializationCaster() {
        return serializationCaster;
    }

    /**
     * A non-null local value always counts; otherwise a global param counts only if its
     * putAsQuerystringIfNotDefined flag is set.
     */
    public boolean isQueryStringParam(String name) {
        if(getUrlParams().get(name) != null) {
            return true;
        }

        GlobalUrlParam globalUrlParam = globalUrlParams.get(name);

        if(globalUrlParam != null) {
            return globalUrlParam.putAsQuerystringIfNotDefined;
        }

        return false;
    }

    @Override
    public boolean isSingular() {
        return false;
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    /**
     * Use this to set a value for an url parameter globally. That means that all requests with the same url parameter name will have the same
     * value.
     *
     * @param name
     *            Name of the url parameter you are setting.
     * @param value
     *            Value you are setting.
     * @param putAsQuerystringIfNotDefined
     *            Whether the parameter counts as a query string parameter when not defined locally.
     */
    public static void setGlobalUrlParam(String name, String value, boolean putAsQuerystringIfNotDefined) {
        // Replaces any earlier global param with the same name.
        globalUrlParams.put(name, new GlobalUrlParam(value, putAsQuerystringIfNotDefined));
    }

    public void setSerializationCaster(TypeCaster serializationCaster) {
        this.serializationCaster = serializationCaster;
    }


    public static class GlobalUrlParam {
        public final String value;
        public final boolean putAsQuerystringIfNotDefined;

        public GlobalUrlParam(String value, boolean putAsQuerystringIfNotDefined) {
            super();
            this.value = value;
            this.putAsQuerystringIfNotDefined = putAsQuerystringIfNotDefined;
        }
    }

}
