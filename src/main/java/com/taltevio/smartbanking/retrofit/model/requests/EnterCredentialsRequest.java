/*
 * Builds the SOAP envelope of the M_0101 call. The username, password, authentication method, app
 * version and device details go into an inp child element in the websvchrdev namespace, and the
 * head sits beside inp. The constructor sets the format code, the current session id and a default
 * service id of 2. Callers then use the setters; setLanguage is the path that keeps the head and
 * body language equal. TANTYP and LOGINMODE are optional elements, while the other mapped fields
 * are required.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.erste.data.models.TokenLoginType;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class EnterCredentialsRequest extends SoapModel
{
    @Element(name = "head")
    @Path("soap:Body/M_0101")
    private Head head = new Head();

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0101")
    private String xmlns = "http://websvchrmobile";

    /**
     * Defaults to 2 in the constructor, and setServiceId can replace it.
     */
    @Element(name = "SERVIS")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private int serviceId;

    @Element(name = "JEZICI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private int language;

    @Element(name = "USRNAM")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private String username;

    @Element(name = "PASWOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private String password;

    @Element(name = "AUTTIP")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private LoginMethod authenticationType;

    /**
     * A boxed Integer, so null can mean absent. With required false, the TANTYP element is left
     * out when no value is set.
     */
    @Element(name = "TANTYP", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private Integer tantyp;

    @Element(name = "APPVERSION")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private String appVersion;

    @Element(name = "VERSIO")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private String version;

    @Element(name = "DEVICEMODEL")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private String deviceModel;

    @Element(name = "DEVICEOSTYPE")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private String deviceOs;

    @Element(name = "DEVICEOSVERSION")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private String deviceOsVersion;

    @Element(name = "DEVICEID")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private String deviceId;

    /**
     * Holds the int key of a Bool and is set only through setIsFromActivateMBanking, so it stays 0
     * until that setter runs.
     */
    @Element(name = "UGMBAN")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private int isFromActivateMBanking;

    /**
     * Optional like TANTYP: a null login type leaves LOGINMODE out of the envelope.
     */
    @Element(name = "LOGINMODE", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0101/inp")
    private TokenLoginType loginType;

    public EnterCredentialsRequest()
    {
        super();
        head.format = "0101";
        // The session id is captured at construction, not at send time.
        head.sessionId = SoapProxy.getSessionId();
        serviceId = 2;
    }

    public String getAppVersion()
    {
        return appVersion;
    }

    public LoginMethod getAuthenticationType()
    {
        return authenticationType;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getDeviceModel()
    {
        return deviceModel;
    }

    public String getDeviceOs()
    {
        return deviceOs;
    }

    public String getDeviceOsVersion()
    {
        return deviceOsVersion;
    }

    @Override
    public Head getHead()
    {
        return head;
    }

    public int getLanguage()
    {
        return language;
    }

    public TokenLoginType getLoginType()
    {
        return loginType;
    }

    public String getPassword()
    {
        return password;
    }

    public int getServiceId()
    {
        return serviceId;
    }

    public Integer getTantyp()
    {
        return tantyp;
    }

    public String getUsername()
    {
        return username;
    }

    public void setAppVersion(final String appVersion)
    {
        this.appVersion = appVersion;
    }

    public void setAuthenticationType(final LoginMethod authenticationType)
    {
        this.authenticationType = authenticationType;
    }

    public void setDeviceId(final String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(final String deviceModel)
    {
        this.deviceModel = deviceModel;
    }

    public void setDeviceOs(final String deviceOs)
    {
        this.deviceOs = deviceOs;
    }

    public void setDeviceOsVersion(final String deviceOsVersion)
    {
        this.deviceOsVersion = deviceOsVersion;
    }

    /**
     * Converts the enum to its key here, so the XML carries that int rather than an enum name. A
     * null argument throws a NullPointerException.
     */
    public void setIsFromActivateMBanking(final Bool value)
    {
        isFromActivateMBanking = value.getKey();
    }

    public void setLanguage(final int language)
    {
        // Copies the language into the head as well, so the head and the JEZICI element report the
        // same value. Assigning only the field would leave the head at its earlier language.
        head.language = language;
        this.language = language;
    }

    public void setLoginType(final TokenLoginType loginType)
    {
        this.loginType = loginType;
    }

    public void setPassword(final String password)
    {
        this.password = password;
    }

    public void setServiceId(final int serviceId)
    {
        this.serviceId = serviceId;
    }

    public void setTantyp(final Integer tantyp)
    {
        this.tantyp = tantyp;
    }

    public void setUsername(final String username)
    {
        this.username = username;
    }

    /**
     * There is no getter for the version, so it only reaches the XML as VERSIO.
     */
    public void setVersion(final String version)
    {
        this.version = version;
    }
}
