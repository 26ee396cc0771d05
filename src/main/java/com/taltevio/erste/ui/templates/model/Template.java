/*
 * Lightweight template entry, built from a server template record, that can be parcelled and
 * turned into two kinds of request params for fetching that template's details. Both converters
 * key the request by the template key and the client's identity, and both send action "F".
 */
package com.taltevio.erste.ui.templates.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.data.sources.HubTemplateDetailsParams;
import com.taltevio.erste.data.sources.TemplateDetailsParams;
import com.taltevio.smartbanking.models.Client;

public class Template extends BaseTemplate {

    @SuppressWarnings("unused")
    public Template() {
    }

    /**
     * Copies only the recipient name, recipient account number, name and template id, which is
     * stored as the template key; the other inherited fields are left unset here.
     */
    public static Template fromRetrofit(com.taltevio.erste.data.models.template.Template templateResponse) {
        Template template = new Template();
        template.setRecipient(templateResponse.getRecipientName());
        template.setAccountNumber(templateResponse.getRecipientAccountNumber());
        template.setName(templateResponse.getName());
        template.setTemplateKey(templateResponse.getTemplateId());

        return template;
    }

    /**
     * Reading is handled entirely by the base class, as this class adds no fields of its own.
     */
    public Template(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<Template> CREATOR = new Parcelable.Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel in) {
            return new Template(in);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };


    /**
     * Unlike toTemplateDetailsParams, this also sends the current UI language id from the
     * application preferences.
     */
    public HubTemplateDetailsParams toHubTemplateDetailsParams(Context context, Client client) {
        HubTemplateDetailsParams params = new HubTemplateDetailsParams();

        params.setClientMatNumber(client.getMatNumberClient());
        params.setClientType(client.getClientType());
        params.setTemplateKey(getTemplateKey());
        params.setAction("F");
        params.setLanguage(EbcApplication.preferences().getCurrentLanguage().getId());

        return params;
    }

    /**
     * Uses the same key, client identity and action as the hub variant, but carries no language.
     */
    public TemplateDetailsParams toTemplateDetailsParams(Client client) {
        TemplateDetailsParams params = new TemplateDetailsParams();

        params.setMatNumberClient(client.getMatNumberClient());
        params.setClientType(client.getClientType());
        params.setTemplateKey(getTemplateKey());
        params.setAction("F");

        return params;
    }

}
