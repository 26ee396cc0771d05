/*
 * Provisions a mobile token with the server, keeps its key material in local storage and computes
 * one-time passwords, challenge responses and MACs from it. The key material can be opened with a
 * PIN, with a PIN plus an AES device key, or with a biometric-protected secret derived from the
 * PIN. initialize must run first: it fills the static storage, keystore, biometric and RASP
 * collaborators that every later call reads, and guarded calls fail with -133 until it has. Loaded
 * tokens live in the static tokenCache keyed by storage id, and the load paths reuse a cached
 * instance rather than build a second one. Secret computations run through
 * raspChecker.runProtected with the current RASP flags, and each public operation ends by
 * reporting an event with a copy of the last detected tampering set.
 */
package hr.telleza.android.tokenfacadesdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import hr.telleza.android.biometricssdk.AuthAvailability;
import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.biometricssdk.Biometrics;
import hr.telleza.android.biometricssdk.IBiometricProgress;
import hr.telleza.android.customstorage.AlternateStorageLib;
import hr.telleza.android.customstorage.CustomDataStorage;
import hr.telleza.android.security.AbortingStub;
import hr.telleza.android.security.AesCipherWrapper;
import hr.telleza.android.security.AndroidKeyProvider;
import hr.telleza.android.security.AuthListener;
import hr.telleza.android.security.AuthMethod;
import hr.telleza.android.security.Authenticator2;
import hr.telleza.android.security.CertificateMismatchException;
import hr.telleza.android.internal.DebugCheckSource;
import hr.telleza.android.internal.DebugCheckSourceImpl;
import hr.telleza.android.security.DigestUtil;
import hr.telleza.android.security.HexCodec;
import hr.telleza.android.security.HttpRequestChannel;
import hr.telleza.android.security.IdentityCipher;
import hr.telleza.android.internal.IntegrityCheckSource;
import hr.telleza.android.security.IntegrityChecker;
import hr.telleza.android.security.KeyProvider;
import hr.telleza.android.security.KeyStoreRsaCipher;
import hr.telleza.android.security.KeyStoreTokenStorage;
import hr.telleza.android.security.AliasSuffixMapper;
import hr.telleza.android.security.KeystoreCipher;
import hr.telleza.android.internal.MacSlots;
import hr.telleza.android.security.OcraParams;
import hr.telleza.android.internal.OcraParamsSource;
import hr.telleza.android.security.OcraTokenProvider;
import hr.telleza.android.internal.PackageVerifier;
import hr.telleza.android.security.PinSequenceValidator;
import hr.telleza.android.security.Pbkdf2KeyDeriver;
import hr.telleza.android.security.PinValidator;
import hr.telleza.android.security.ProvisioningSession;
import hr.telleza.android.internal.RaspChecker;
import hr.telleza.android.internal.RaspCheckerImpl;
import hr.telleza.android.security.RaspFlagCombiner;
import hr.telleza.android.security.RaspFlagMerger;
import hr.telleza.android.security.ReflectiveInvoker;
import hr.telleza.android.internal.RootCheckSource;
import hr.telleza.android.internal.RootCheckSourceImpl;
import hr.telleza.android.security.SecretKeyHardwareChecker;
import hr.telleza.android.security.SecretStore;
import hr.telleza.android.security.TokenUnwrapper;
import hr.telleza.android.security.SecurityLevel;
import hr.telleza.android.security.TokenErrors;
import hr.telleza.android.security.SignedPayloadParser;
import hr.telleza.android.security.TokenOperations;
import hr.telleza.android.security.StreamException;
import hr.telleza.android.security.SymmetricCipher;
import hr.telleza.android.security.ThresholdGuard;
import hr.telleza.android.security.TokenConfigs;
import hr.telleza.android.security.TokenFileStore;
import hr.telleza.android.internal.TokenIdMapper;
import hr.telleza.android.internal.TokenIdMapperImpl;
import hr.telleza.android.internal.TokenIds;
import hr.telleza.android.security.TokenKeyStore;
import hr.telleza.android.security.TokenOperation;
import hr.telleza.android.internal.TokenServiceClient;
import hr.telleza.android.internal.TokenSlotCache;
import hr.telleza.android.security.TokenSynchronizer;
import hr.telleza.android.notificationinboxsdk.NotificationFilter;
import hr.telleza.android.notificationinboxsdk.NotificationInboxClient;
import hr.telleza.android.notificationinboxsdk.PendingConfirmationService;
import hr.telleza.android.notificationinboxsdk.response.PendingConfirmationListResponse;
import hr.telleza.android.notificationsdk.payload.InitRecoveryNotificationPayload;
import hr.telleza.android.notificationsdk.payload.MACNotificationPayload;
import hr.telleza.android.notificationsdk.payload.StartRecoveryNotificationPayload;
import hr.telleza.android.rasp_sdk.config.RaspConfig;
import hr.telleza.android.rasp_sdk.detection.callback.DetectedTamperingType;
import hr.telleza.android.rasp_sdk.detection.callback.TamperingNotificationCallback;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.GetAllAssignedTokensListResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.MigrateMobileTokenToAnotherDeviceResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.RecoverTokenResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.TokenActivationResponse;
import hr.telleza.android.tokenbasesdk.dataModel.AttributeSet2;
import hr.telleza.android.tokenbasesdk.dataModel.CharArrayExt;
import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.MacSlotDetails;
import hr.telleza.android.tokenbasesdk.dataModel.Pair2;
import hr.telleza.android.tokenbasesdk.dataModel.PinConfiguration;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.dataModel.SlotSet;
import hr.telleza.android.security.AliasMapper;
import hr.telleza.android.security.KeyAgreement;
import hr.telleza.android.security.KeyRepository;
import hr.telleza.android.security.StreamReader;
import hr.telleza.android.security.TextStreamReader;
import hr.telleza.android.security.TokenSet;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Instances are built only inside this class, by activate and the load paths. Callers obtain them
 * from those factories or from getToken, and hold them until release or deletion clears ready.
 */
public final class TokenFacade {

    /**
     * Set by initialize. checkTokenLibraryInitialization treats null as "not initialised", and
     * validateOsId, the notification clients and every server channel take their Context from
     * here.
     */
    private static Context appContext;
    /**
     * Keystore-backed key for the biometric-secret mode. createKey makes it, getEncryptCipher and
     * getDecryptCipher hand out ciphers that biometric authentication unlocks, and deleteKey
     * undoes it together with secureStorage.deleteKey.
     */
    private static KeyProvider biometricKeys;
    /**
     * Holds the PIN-derived biometric secret, stored under the PIN and under an authenticated
     * cipher. hasKey and isKeyUsable supply two of the three tests in hasBiometricSecret.
     */
    private static TokenKeyStore secureStorage;
    private static AuthAvailability biometricAvailability;
    /**
     * File store that initialize builds from the device's ANDROID_ID characters; tokenStorage
     * wraps it.
     */
    private static SecretStore deviceKey;
    /**
     * Package-visible so helper tasks can reach it. It keeps each token's SlotSet under a storage
     * id, opened with a PIN, a derived secret, or a PIN plus device key, and offers commit,
     * restore and delete for the re-activation paths.
     */
    static KeyRepository tokenStorage;
    /**
     * Plain key-value store for blobs: the RSA-encrypted PIN copies and the wrapped device key,
     * saved under the serial plus a TokenConfigs suffix, and the recovery id saved under
     * recoveryKeyName.
     */
    private static AlternateStorageLib storage;
    private static PinValidator pinChecker;
    private static RaspChecker raspChecker;
    /**
     * Stays null until initializeRasp runs. activate passes null explicitly instead, so its
     * tampering refresh never notifies the app.
     */
    private static TamperingNotificationCallback raspCallback;
    /**
     * Prefix of the internal slot ids. keyPrefix+keySuffix is the id whose OTP authenticates
     * server calls, and keyPrefix+originKeyTag is used by the PIN change. checkSlotAccess reserves
     * every id with this prefix for secondary-id tokens.
     */
    private static final SecureCharArray keyPrefix = CharGenerator.create()
            .deriveVv().deriveM()
            .deriveVv().deriveEe()
            .deriveWw().deriveEe()
            .deriveAr().generateSafe();
    /**
     * Joined to keyPrefix with concat(keySuffix, false) each time a server call needs the internal
     * slot id; the joined value is rebuilt in every method rather than kept in a field.
     */
    private static final SecureCharArray keySuffix = CharGenerator.create()
            .deriveAd().deriveWw()
            .deriveU().deriveX()
            .deriveAp().deriveCc()
            .deriveEe().generateSafe();
    /**
     * Storage key for the recovery id returned by the first activation. Its presence makes
     * activate try the recovery-id activation first, and primary tokens read it for recovery and
     * push registration.
     */
    private static final SecureCharArray recoveryKeyName = CharGenerator.create()
            .deriveVv().deriveM()
            .deriveVv().deriveX()
            .deriveEe().deriveAc()
            .deriveAo().deriveAl()
            .deriveF().deriveAg()
            .deriveX().deriveMm()
            .deriveFf().deriveFf()
            .deriveX().deriveAl()
            .deriveAh().generateSafe();
    /**
     * Joined to keyPrefix only in changePinOnline, giving the slot id whose OTP the PIN-change
     * request carries.
     */
    private static final SecureCharArray originKeyTag = CharGenerator.create()
            .deriveAd().deriveWw()
            .deriveU().deriveX()
            .deriveDd().deriveT()
            .deriveAp().deriveXx()
            .deriveC().deriveN()
            .deriveX().deriveU()
            .deriveO().deriveXx().generateSafe();
    /**
     * Shared by tokenIdMapper and by activation, which stores the server slot set under tokenSn
     * plus this suffix.
     */
    private static final SecureCharArray slotSuffix = CharGenerator.create()
            .deriveX().deriveAp()
            .deriveFf().deriveAc()
            .derivePp().deriveMm()
            .deriveF().deriveAe()
            .deriveFf().deriveLl()
            .deriveAg().generateSafe();

    // MTM service paths appended to ServerInfo.getMTMProxyURL()
    private static final SecureCharArray pathActivateWithRecoveryId = CharGenerator.create()
            .deriveMm().derivePp().deriveSs().deriveAl().deriveAj()
            .deriveMm().deriveSs().deriveAg().deriveWw().deriveAc()
            .deriveS().deriveAg().deriveG().deriveAd().deriveG()
            .deriveN().deriveL().deriveAl().deriveLl().deriveSs()
            .deriveAl().deriveG().deriveV().deriveEe().deriveAc()
            .deriveAo().deriveAl().deriveF().deriveAg().deriveAp()
            .deriveFf().deriveFf().generateSafe();
    /**
     * Used by createOnlineTokenWithLists. pathActivateWithRecoveryId above serves the same first
     * step when a recovery id is already stored.
     */
    private static final SecureCharArray pathActivate = CharGenerator.create()
            .deriveMm().derivePp().deriveSs().deriveAl().deriveAj()
            .deriveMm().deriveSs().deriveAg().deriveWw().deriveAc()
            .deriveS().deriveAg().deriveG().deriveAd().deriveG()
            .deriveXx().deriveAg().deriveGg().deriveEe().deriveAc()
            .deriveAo().deriveAl().deriveF().deriveAg().deriveAp()
            .deriveFf().deriveFf().generateSafe();
    /**
     * Second call of both activation variants. It fetches the activation secret that is then
     * stored in the slot set.
     */
    private static final SecureCharArray pathActivationSecret = CharGenerator.create()
            .deriveV().deriveAg().deriveSs().deriveAp()
            .derivePp().derivePp().deriveAg().deriveLl()
            .deriveLl().deriveWw().deriveAc().deriveS()
            .deriveAg().deriveG().generateSafe();
    /**
     * Chosen by registerTokenForPushWithId for primary ids. The WithRecoveryId path below is used
     * for secondary ids, which authenticate with the recovery id and activation secret instead of
     * an OTP.
     */
    private static final SecureCharArray pathRegisterPush = CharGenerator.create()
            .deriveKk().deriveAg().deriveV().deriveAl()
            .deriveLl().deriveSs().deriveAg().deriveKk()
            .deriveEe().deriveAc().deriveAo().deriveAl()
            .deriveF().deriveAg().deriveAp().deriveFf()
            .deriveFf().deriveF().deriveAl().derivePp()
            .deriveMm().deriveSs().deriveAl().deriveAc()
            .deriveG().deriveAt().deriveAc().deriveKk()
            .deriveU().deriveK().deriveLl().deriveI()
            .deriveQq().deriveAl().deriveSs().deriveI()
            .deriveO().deriveAh().generateSafe();
    private static final SecureCharArray pathRegisterPushWithRecoveryId = CharGenerator.create()
            .deriveKk().deriveAg().deriveV().deriveAl()
            .deriveLl().deriveSs().deriveAg().deriveKk()
            .deriveEe().deriveAc().deriveAo().deriveAl()
            .deriveF().deriveAg().deriveAp().deriveFf()
            .deriveFf().deriveF().deriveAl().derivePp()
            .deriveMm().deriveSs().deriveAl().deriveAc()
            .deriveG().deriveAt().deriveAc().deriveKk()
            .deriveU().deriveK().deriveLl().deriveI()
            .deriveAk().deriveLl().deriveAl().deriveG()
            .deriveV().deriveAp().derivePp().derivePp()
            .deriveAg().deriveLl().deriveLl().deriveWw()
            .deriveAc().deriveS().deriveAg().deriveG().generateSafe();
    /**
     * initRecoveryProcess and startRecoveryProcess send the serial and the hashed recovery id to
     * these two paths.
     */
    private static final SecureCharArray pathInitRecovery = CharGenerator.create()
            .deriveAl().deriveG().deriveAl().deriveSs()
            .deriveB().deriveAg().derivePp().deriveAc()
            .deriveAj().deriveAg().deriveKk().deriveAe()
            .deriveU().deriveKk().deriveAc().derivePp()
            .deriveAg().deriveLl().deriveLl().deriveAt()
            .deriveAc().deriveKk().deriveWw().deriveAc()
            .deriveS().deriveAg().deriveG().generateSafe();
    private static final SecureCharArray pathStartRecovery = CharGenerator.create()
            .deriveLl().deriveSs().deriveMm().deriveKk()
            .deriveSs().deriveB().deriveAg().derivePp()
            .deriveAc().deriveAj().deriveAg().deriveKk()
            .deriveAe().deriveU().deriveKk().deriveAc()
            .derivePp().deriveAg().deriveLl().deriveLl()
            .deriveAt().deriveAc().deriveKk().deriveWw()
            .deriveAc().deriveS().deriveAg().deriveG().generateSafe();
    /**
     * Called from recover with a challenge response computed over the recovery code. The answer
     * carries the two halves of a new activation.
     */
    private static final SecureCharArray pathRecoverToken = CharGenerator.create()
            .deriveKk().deriveAg().derivePp().deriveAc()
            .deriveAj().deriveAg().deriveKk().deriveWw()
            .deriveAc().deriveS().deriveAg().deriveG().generateSafe();
    private static final SecureCharArray pathConfirmPayment = CharGenerator.create()
            .derivePp().deriveAc().deriveG().deriveJj()
            .deriveAl().deriveKk().deriveAi().deriveU()
            .deriveMm().deriveAe().deriveAi().deriveAg()
            .deriveG().deriveSs().generateSafe();
    private static final SecureCharArray pathRejectPayment = CharGenerator.create()
            .deriveKk().deriveAg().deriveJ().deriveAg()
            .derivePp().deriveSs().deriveU().deriveMm()
            .deriveAe().deriveAi().deriveAg().deriveG()
            .deriveSs().generateSafe();
    private static final SecureCharArray pathConfirmConsent = CharGenerator.create()
            .derivePp().deriveAc().deriveG().deriveJj()
            .deriveAl().deriveKk().deriveAi().deriveDd()
            .deriveAc().deriveG().deriveLl().deriveAg()
            .deriveG().deriveSs().generateSafe();
    private static final SecureCharArray pathRejectConsent = CharGenerator.create()
            .deriveKk().deriveAg().deriveJ().deriveAg()
            .derivePp().deriveSs().deriveDd().deriveAc()
            .deriveG().deriveLl().deriveAg().deriveG()
            .deriveSs().generateSafe();
    private static final SecureCharArray pathMigrate = CharGenerator.create()
            .deriveAi().deriveAl().deriveV().deriveKk()
            .deriveMm().deriveSs().deriveAg().deriveEe()
            .deriveAc().deriveAo().deriveAl().deriveF()
            .deriveAg().deriveWw().deriveAc().deriveS()
            .deriveAg().deriveG().generateSafe();
    /**
     * Used only by the migrateMobileToken overload that sends an activation code and an extra
     * value.
     */
    private static final SecureCharArray pathMigrateWithCr = CharGenerator.create()
            .deriveAi().deriveAl().deriveV().deriveKk()
            .deriveMm().deriveSs().deriveAg().deriveEe()
            .deriveAc().deriveAo().deriveAl().deriveF()
            .deriveAg().deriveWw().deriveAc().deriveS()
            .deriveAg().deriveG().deriveAk().deriveLl()
            .deriveAl().deriveG().deriveV().deriveDd()
            .deriveB().generateSafe();
    /**
     * Called from changePinOnline. Its answer is fed straight into activate together with the new
     * PIN.
     */
    private static final SecureCharArray pathChangePin = CharGenerator.create()
            .derivePp().deriveI().deriveMm().deriveG()
            .deriveV().deriveAg().deriveEe().deriveAc()
            .deriveAo().deriveAl().deriveF().deriveAg()
            .deriveU().deriveAl().deriveG().generateSafe();
    private static final SecureCharArray pathAssignedTokens = CharGenerator.create()
            .deriveV().deriveAg().deriveSs().deriveAp()
            .deriveF().deriveF().deriveAp().deriveLl()
            .deriveLl().deriveAl().deriveV().deriveG()
            .deriveAg().deriveAh().deriveWw().deriveAc()
            .deriveS().deriveAg().deriveG().deriveLl()
            .deriveZz().deriveAl().deriveLl().deriveSs().generateSafe();
    private static final SecureCharArray pathBlockToken = CharGenerator.create()
            .deriveAo().deriveF().deriveAc().derivePp()
            .deriveS().deriveWw().deriveAc().deriveS()
            .deriveAg().deriveG().generateSafe();
    private static final SecureCharArray pathEnableToken = CharGenerator.create()
            .deriveAg().deriveG().deriveMm().deriveAo()
            .deriveF().deriveAg().deriveWw().deriveAc()
            .deriveS().deriveAg().deriveG().generateSafe();
    /**
     * Reached through verifyOnline, which every step that re-protects stored data calls before
     * writing.
     */
    private static final SecureCharArray pathVerifyToken = CharGenerator.create()
            .deriveAj().deriveMm().deriveF().deriveAl()
            .deriveAh().deriveMm().deriveSs().deriveAg()
            .deriveAd().deriveSs().deriveFf().generateSafe();
    /**
     * validateOtp sends a caller-given OTP to this path; no local OTP is computed for it.
     */
    private static final SecureCharArray pathValidateOtp = CharGenerator.create()
            .deriveAj().deriveMm().deriveF().deriveAl()
            .deriveAh().deriveMm().deriveSs().deriveAg()
            .deriveAd().deriveSs().deriveFf().deriveB()
            .deriveAg().deriveLl().deriveSs().deriveKk()
            .deriveAl().derivePp().deriveSs().deriveAg()
            .deriveAh().generateSafe();
    private static final SecureCharArray pathMigrateToAnotherDevice = CharGenerator.create()
            .deriveAi().deriveAl().deriveV().deriveKk()
            .deriveMm().deriveSs().deriveAg().deriveEe()
            .deriveAc().deriveAo().deriveAl().deriveF()
            .deriveAg().deriveWw().deriveAc().deriveS()
            .deriveAg().deriveG().deriveWw().deriveAc()
            .deriveAp().deriveG().deriveAc().deriveSs()
            .deriveI().deriveAg().deriveKk().deriveCc()
            .deriveAg().deriveAj().deriveAl().derivePp()
            .deriveAg().generateSafe();
    private static final SecureCharArray pathEnrollOnAnotherDevice = CharGenerator.create()
            .deriveAg().deriveG().deriveKk().deriveAc()
            .deriveF().deriveF().deriveEe().deriveAc()
            .deriveAo().deriveAl().deriveF().deriveAg()
            .deriveWw().deriveAc().deriveS().deriveAg()
            .deriveG().deriveAd().deriveG().deriveAp()
            .deriveG().deriveAc().deriveSs().deriveI()
            .deriveAg().deriveKk().deriveCc().deriveAg()
            .deriveAj().deriveAl().derivePp().deriveAg().generateSafe();
    private static final SecureCharArray pathLogin = CharGenerator.create()
            .deriveF().deriveAc().deriveV().deriveAl()
            .deriveG().deriveY().deriveAe().deriveEe()
            .deriveAc().deriveAo().deriveAl().deriveF()
            .deriveAg().deriveWw().deriveAc().deriveS()
            .deriveAg().deriveG().generateSafe();
    /**
     * Handed with requestSigner to the notification inbox client in getPendingConfirmationList.
     */
    private static final SecureCharArray inboxKeyMaterial = CharGenerator.create()
            .deriveG().deriveAc().deriveSs().deriveAl()
            .deriveJj().deriveAl().derivePp().deriveMm()
            .deriveSs().deriveAl().deriveAc().deriveG()
            .deriveAs().deriveAl().deriveG().deriveAo()
            .deriveAc().deriveL().deriveAs().deriveAh()
            .deriveMm().deriveSs().deriveMm().generateSafe();
    /**
     * alphanumericType, numericType and hexType are the only values getMacSlotDetailInfo accepts
     * for a MAC slot's type. Comparison uses SecureCharArray.equals, and any other value raises
     * -151.
     */
    private static final SecureCharArray alphanumericType = CharGenerator.create()
            .deriveAp().deriveF().deriveFf().deriveI()
            .deriveMm().deriveG().deriveK().deriveAi()
            .deriveAg().deriveKk().deriveAl().derivePp()
            .generateSafe();
    private static final SecureCharArray numericType = CharGenerator.create()
            .deriveXx().deriveK().deriveAi().deriveAg()
            .deriveKk().deriveAl().derivePp().generateSafe();
    private static final SecureCharArray hexType = CharGenerator.create()
            .deriveT().deriveAg().deriveL().deriveMm()
            .deriveAh().deriveAg().derivePp().deriveAl()
            .deriveAi().deriveMm().deriveF().generateSafe();
    /**
     * One shared reader instance, passed to every inbox client built in
     * getPendingConfirmationList.
     */
    private static final StreamReader requestSigner = new TextStreamReader();
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps a serial to its primary and secondary storage ids (idsOf, toSecondaryId) and tells
     * secondary ids apart. It is built on slotSuffix, the same suffix activation uses for the slot
     * set.
     */
    private static final TokenIdMapper tokenIdMapper = new TokenIdMapperImpl(TokenFacade.slotSuffix.toString());
    /**
     * Loaded tokens keyed by storage id. isLoaded, isTokenReady and findToken read it; the load
     * paths and activation add to it; release and removeToken take entries out.
     */
    private static final Map<String, TokenFacade> tokenCache = new HashMap<>();
    /**
     * Replaced in place by TamperingSetUpdater during activation. Events receive a copy from
     * detectedTamperingSnapshot, never this set itself.
     */
    static final Set<DetectedTamperingType> detectedTampering = new HashSet<>();
    /**
     * The same resolver is shared by secureStorage, biometricKeys and hasBiometricSecret, so all
     * three agree on the keystore alias for a serial.
     */
    private static AliasMapper aliasResolver = new AliasSuffixMapper();
    private static PinningVerifierFactory pinningFactory = new PinningVerifierFactory();
    /**
     * Derives the biometric secret from the PIN in secureTokenWithBiometrics.
     */
    private static TokenUnwrapper secretTransformer = new Pbkdf2KeyDeriver();
    /**
     * Starts as a no-op so events can be sent before any callback is registered.
     * registerTokenEventCallback replaces it with a dispatcher.
     */
    private static TokenEventCallback eventCallback = NoOpTokenEventCallback.getInstance();
    /**
     * Merged RASP flags as a ProtectedValue, starting at 0. initializeRasp recycles the old value
     * before replacing it, and every protected computation reads asInt() at call time.
     */
    private static ProtectedValue raspConfig = ProtectedValue.fromInt(0);
    /**
     * Built from the loaded SlotSet. serialNumber, expiry, usage counts and MAC slot details are
     * read from the primary holder.
     */
    TokenOperations primarySlotsHolder;
    /**
     * Backup holders wrap a second SlotSet read separately from storage. Every build resets the
     * OTP holder's state and marks the MAC cache as backup.
     */
    TokenOperations backupSlotsHolder;
    MacSlots primaryMacSlots;
    MacSlots backupMacSlots;
    /**
     * The AES device key while advanced biometrics are on. persistTokenData passes it to
     * storeKeyWithType, and the PIN load path and deleteTokenFromStorage set it back to null.
     */
    ProtectedValue advancedKeyMaterial;
    boolean advancedBiometricsEnabled;
    /**
     * Storage id this instance was built for, primary or secondary. It is the cache key and the
     * alias base for every keystore and blob lookup, while the server-facing serial comes from
     * serialNumber().
     */
    String tokenSerial;
    SlotSet tokenKeyMaterial;
    /**
     * Cleared by release and deleteTokenFromStorage and set by the PIN load path. checkReady
     * rejects token operations with -2 while it is false.
     */
    private boolean ready;

    /**
     * ready starts true only for a non-null, non-empty serial with non-null key material. For
     * example, a null key leaves the instance unusable until a load path sets ready.
     */
    private TokenFacade(String tokenSn, SlotSet key) {
        this.tokenSerial = tokenSn;
        this.tokenKeyMaterial = key;
        this.ready = tokenSn != null && !tokenSn.isEmpty() && key != null;
    }

    /**
     * Runs after initialize, off the main thread (-142), and only once osId passes the package
     * check. The returned token is already cached and ready, and activation fails with -5 if
     * storage already holds a token under tokenSn.
     */
    public static synchronized TokenFacade activateAndLoad(String tokenSn, CharArrayExt activationCode,
                                                           CharArrayExt activationData, CharArrayExt osId,
                                                           CharArrayExt pin, ServerInfo serverInfo)
            throws TokenException {
        checkTokenLibraryInitialization();
        checkLooperAvailability();
        validateOsId(osId.getBuffer());
        TokenFacade tokenFacade = activate(appContext, tokenSn, activationCode.getBuffer(),
                activationData.getBuffer(), pin.getBuffer(), serverInfo);
        eventCallback.onTokenEvent(tokenFacade.serialNumber(), TokenEvent.ACTIVATE_AND_LOAD,
                detectedTamperingSnapshot());
        return tokenFacade;
    }

    /**
     * Applies checkSlotAccess before computing. The server methods instead pass the internal id
     * straight to computeOtp.
     */
    private CharArrayExt otpFor(SecureCharArray slotId) throws TokenException {
        checkReady();
        checkSlotAccess(slotId);
        return CharArrayExt.valueOf(computeOtp(slotId));
    }

    /**
     * Computes the OTP through runProtected with the current RASP callback and flags. Both tasks
     * receive this facade and the slot id, AbortingStub fills the third operation slot, and the
     * value runProtected returns is the OTP. No ready or slot check happens here, so callers do
     * them first.
     */
    private SecureCharArray computeOtp(SecureCharArray slotId) throws TokenException {
        return raspChecker.runProtected(raspCallback, raspConfig.asInt(), new TokenResultTask(this, slotId),
                new SingleFetchTask(this, slotId), new AbortingStub(), null);
    }

    /**
     * Ids that begin with keyPrefix pass only when this token's id is secondary, otherwise -8; any
     * other id, null included, comes back unchanged. For example, a caller-supplied id starting
     * with keyPrefix fails on a primary token, while internal calls over keyPrefix+keySuffix never
     * go through this check.
     */
    private SecureCharArray checkSlotAccess(SecureCharArray slotId) throws TokenException {
        if (slotId != null && slotId.startsWith(keyPrefix)) {
            if (!isSecondaryId(tokenSerial)) {
                throw new TokenException(-8);
            }
            return slotId;
        }
        return slotId;
    }

    /**
     * Merges the given flag sets into a one-off value and runs detection with it. The stored
     * raspConfig and detectedTampering are left as they were, and raspChecker must already exist
     * from initialize.
     */
    public static Set<DetectedTamperingType> doRASPDetection(EnumSet<RaspConfig>... protection) throws TokenException {
        ProtectedValue raspConfig = ProtectedValue.fromInt(new RaspFlagMerger().combineFlags(protection));
        return raspChecker.detectTampering(raspConfig.asInt());
    }

    /**
     * Rollback for secureTokenWithBiometrics. It removes the keystore key and the stored secret
     * for this serial, the same pair removeBiometricSecret removes.
     */
    private void undoBiometricSecret() throws TokenException {
        biometricKeys.deleteKey(tokenSerial);
        secureStorage.deleteKey(tokenSerial);
    }

    /**
     * Digests the recovery id's bytes with DigestUtil and sends them as upper-case hex, so the raw
     * id never leaves the device. A null id throws NullPointerException here, which the recovery
     * callers report as -1.
     */
    private static String hashRecoveryId(String recoveryId) throws NoSuchAlgorithmException {
        return HexCodec.toHexString(DigestUtil.digest(recoveryId.getBytes())).toUpperCase();
    }

    /**
     * Looks up the cache with the id exactly as given. It never loads from storage, so a stored
     * but unloaded token gives -3.
     */
    public static TokenFacade getToken(String tokenSn) throws TokenException {
        return getToken(tokenSn, false);
    }

    /**
     * Joins the fixed facade, OATH and token-base versions with the versions reported by the
     * storage, provisioning, notification and custom-storage libraries, one per line.
     */
    public static String getVersion() {
        return "Facade: 10.1.1\nOATHLib: 10.1.0\nTokenBase: 10.1.0\nSecureStorage: "
                + TokenSynchronizer.getLibraryVersion() + "\nDSKPPLib: " + ProvisioningSession.getVersion()
                + "\nNotificationLib: " + SignedPayloadParser.getVersion() + "\nCustomStorageLib: "
                + CustomDataStorage.getVersion();
    }

    private void checkReady() throws TokenException {
        if (!ready) {
            throw new TokenException(-2);
        }
    }

    /**
     * Checks storage, not the cache, under the id as given. A stored but unloaded token gives
     * true.
     */
    public static synchronized boolean hasToken(String tokenSn) throws TokenException {
        return hasToken(tokenSn, false);
    }

    /**
     * Throws -11 for tokens whose id the mapper marks as secondary. The recovery and push methods
     * skip this check and branch on isSecondaryId instead.
     */
    private void checkNotSecondary() throws TokenException {
        if (tokenIdMapper.isSecondaryId(tokenSerial)) {
            throw new TokenException(-11);
        }
    }

    /**
     * Must be called with the Application before anything else. It builds the static collaborators
     * in dependency order: storage and aliasResolver feed secureStorage, and secureStorage plus
     * the opened keystore feed biometricKeys. Failures to open token storage or the keystore
     * surface as RuntimeException rather than TokenException, and a later call replaces every
     * collaborator.
     */
    public static void initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("context must be instance of Application object!");
        }
        appContext = context;
        storage = new CustomDataStorage(appContext);
        try {
            // The file store receives the ANDROID_ID characters read through the application's
            // content resolver.
            deviceKey = new TokenFileStore(Settings.Secure
                    .getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID).toCharArray());
            tokenStorage = new TokenSynchronizer(deviceKey, appContext);
        } catch (TokenException e) {
            throw new RuntimeException(e);
        }
        biometricAvailability = Biometrics.from(appContext).availability();
        secureStorage = new KeyStoreTokenStorage(storage, aliasResolver);
        KeyStore keystore;
        try {
            // The keystore type comes from TokenConfigs.fallbackConfig. load(null) opens a
            // keystore that has no backing stream, and every keystore probe further down repeats
            // this pair of calls.
            keystore = KeyStore.getInstance(TokenConfigs.fallbackConfig.toString());
            keystore.load(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        biometricKeys = new AndroidKeyProvider(aliasResolver, secureStorage, new SecretKeyHardwareChecker(), keystore);
        // Detection combines root, debug and integrity sources, with a ThresholdGuard over a
        // reflective invoker as the fourth part.
        raspChecker = new RaspCheckerImpl(new RootCheckSource(new RootCheckSourceImpl()),
                new DebugCheckSource(new DebugCheckSourceImpl()), new IntegrityCheckSource(new IntegrityChecker(context)),
                new ThresholdGuard(new ReflectiveInvoker()));
        pinChecker = new PinSequenceValidator();
    }

    /**
     * The callback is wrapped in a dispatcher and used by every later protected computation, and
     * the flag sets are combined into one value. The method can be called again: the previous
     * ProtectedValue is recycled before the new one is stored.
     */
    public static void initializeRasp(TamperingNotificationCallback callback, EnumSet<RaspConfig>... protection) {
        raspCallback = new TamperingCallbackDispatcher(callback);
        RaspFlagCombiner merger = new RaspFlagMerger();
        ProtectedValue previousConfig = raspConfig;
        if (previousConfig != null) {
            previousConfig.recycle();
        }
        raspConfig = ProtectedValue.fromInt(merger.combineFlags(protection));
    }

    /**
     * Uses the availability object captured at initialize. The boolean overload queries again for
     * the chosen prompt kind.
     */
    public static synchronized boolean isBiometricsAvailable() throws TokenException {
        checkTokenLibraryInitialization();
        return biometricAvailability.isAvailable();
    }

    /**
     * A pure check of the PIN chars against the configuration. It reads no token state but needs
     * pinChecker, which initialize creates.
     */
    public static boolean isPinStrong(CharArrayExt pin, PinConfiguration pinConfig) {
        return pinChecker.validate(pin.getChars(), pinConfig);
    }

    /**
     * True only when both the export and the hash keystore aliases exist for the serial; any
     * keystore failure reads as false. hasBiometricPinKey demands that the hash alias be absent,
     * so the hash alias keeps the two modes apart.
     */
    public static synchronized boolean isTokenSecuredWithAdvancedBiometrics(String tokenSn) {
        KeyStore keystore;
        boolean exportKeyExists;
        boolean hashKeyExists;
        try {
            keystore = KeyStore.getInstance(TokenConfigs.fallbackConfig.toString());
            keystore.load(null);
            exportKeyExists = keystore.containsAlias(tokenSn + TokenConfigs.exportConfig.toString());
            hashKeyExists = keystore.containsAlias(tokenSn + TokenConfigs.hashConfig.toString());
        } catch (Exception e) {
            return false;
        }

        return exportKeyExists && hashKeyExists;
    }

    /**
     * Covers the PIN-key mode and the biometric-secret mode. Advanced biometrics are tested
     * separately by isTokenSecuredWithAdvancedBiometrics.
     */
    public static synchronized boolean isTokenSecuredWithBiometrics(String tokenSn) {
        return hasBiometricPinKey(tokenSn) || hasBiometricSecret(tokenSn);
    }

    /**
     * Every path that needs appContext, storage or the keystore collaborators starts with this
     * check, giving -133 before initialize.
     */
    private static void checkTokenLibraryInitialization() throws TokenException {
        if (appContext == null) {
            throw new TokenException(-133);
        }
    }

    /**
     * Throws -142 on the main thread. The server and provisioning methods call it, so they must
     * run on a worker thread.
     */
    private static void checkLooperAvailability() throws TokenException {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new TokenException(-142);
        }
    }

    /**
     * Decrypts the PIN saved under serial plus verifyConfig with the RSA key under signingConfig.
     * loadWithBiometricPin calls it only after biometric authentication has succeeded.
     */
    private static SecureCharArray loadBiometricPin(String tokenSn) throws TokenException {
        SymmetricCipher cipher = new KeyStoreRsaCipher(tokenSn, TokenConfigs.signingConfig);
        byte[] verifyBytes = storage.loadData(tokenSn + TokenConfigs.verifyConfig.toString());
        return SecureCharArray.fromString(new String(cipher.decrypt(verifyBytes, null)));
    }

    public static synchronized TokenFacade loadToken(String tokenSn, CharArrayExt osId, CharArrayExt pin)
            throws TokenException {
        return loadToken(tokenSn, osId, pin, false);
    }

    /**
     * Steps run in order: initialised, package check, advanced keys present (-109), prompt text
     * valid, then a cipher-less biometric prompt. Only after the prompt succeeds is the device key
     * decrypted and the stored PIN used to open the token.
     */
    public static TokenFacade loadTokenWithAdvancedBiometrics(String tokenSn, CharArrayExt osId,
                                                              CancellationSignal signal, IBiometricProgress progress,
                                                              BiometricPromptText text, boolean confirmationRequired,
                                                              boolean useBiometricPrompt) throws TokenException {
        checkTokenLibraryInitialization();
        validateOsId(osId.getBuffer());
        if (!isTokenSecuredWithAdvancedBiometrics(tokenSn)) {
            throw new TokenException(-109);
        }
        checkPrompt(useBiometricPrompt, text);
        authenticate(appContext, signal, confirmationRequired, progress, text, null, useBiometricPrompt);
        TokenFacade token = loadWithAdvancedBiometrics(tokenSn, null);
        eventCallback.onTokenEvent(token.serialNumber(), TokenEvent.LOAD_TOKEN_WITH_ADVANCED_BIOMETRICS,
                detectedTamperingSnapshot());
        return token;
    }

    /**
     * PIN-key mode wins when both tests pass. With neither mode set the call fails with -104, the
     * same code used for unavailable biometrics.
     */
    public static TokenFacade loadTokenWithBiometrics(String tokenSn, CharArrayExt osId, CancellationSignal signal,
                                                      IBiometricProgress progress, BiometricPromptText text,
                                                      boolean confirmationRequired, boolean useBiometricPrompt)
            throws TokenException {
        TokenFacade token;
        checkTokenLibraryInitialization();
        validateOsId(osId.getBuffer());
        checkPrompt(useBiometricPrompt, text);
        if (!isBiometricsAvailable(useBiometricPrompt)) {
            throw new TokenException(-104);
        }
        if (hasBiometricPinKey(tokenSn)) {
            token = loadWithBiometricPin(tokenSn, signal, progress, text, confirmationRequired, useBiometricPrompt);
        } else if (hasBiometricSecret(tokenSn)) {
            token = loadWithBiometricSecret(tokenSn, signal, progress, text, confirmationRequired, useBiometricPrompt);
        } else {
            throw new TokenException(-104);
        }
        eventCallback.onTokenEvent(token.serialNumber(), TokenEvent.LOAD_TOKEN_WITH_BIOMETRICS,
                detectedTamperingSnapshot());
        return token;
    }

    /**
     * Needs no loaded token. secretB and secretA go to the server as given, with empty strings in
     * the other two positions, and secretB is reported as the event serial. The return value is
     * the token value from the server's answer.
     */
    public static synchronized String migrateMobileToken(ServerInfo serverInfo, String secretB, String secretA)
            throws TokenException {
        checkTokenLibraryInitialization();
        checkLooperAvailability();
        try {
            MigrateMobileTokenToAnotherDeviceResponse response = new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathMigrate.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .migrateToken(Integer.valueOf(serverInfo.getOrganizationId()), secretB, "", secretA, "");
            eventCallback.onTokenEvent(secretB, TokenEvent.MIGRATE_MOBILE_TOKEN, detectedTamperingSnapshot());
            return response.getToken();
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException ex) {
            throw new TokenException(ex.getCode().intValue());
        }
    }

    /**
     * Verifies and parses the base64 payload with the two alternate secrets. TokenException passes
     * through and any other failure becomes -1; the three notification methods differ only in
     * which parse call they make.
     */
    public static synchronized InitRecoveryNotificationPayload processInitRecoveryNotification(String base64input,
                                                                                               CharArrayExt altSecretB,
                                                                                               CharArrayExt altSecretA)
            throws TokenException {
        try {
            SignedPayloadParser blob = new SignedPayloadParser(altSecretB.getBuffer(),
                    altSecretA.getBuffer());
            return blob.parseInitRecovery(base64input);
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    public static synchronized MACNotificationPayload processMACNotification(String base64input,
                                                                             CharArrayExt altSecretB,
                                                                             CharArrayExt altSecretA)
            throws TokenException {
        try {
            SignedPayloadParser blob = new SignedPayloadParser(altSecretB.getBuffer(),
                    altSecretA.getBuffer());
            return blob.parseMacNotification(base64input);
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    public static synchronized StartRecoveryNotificationPayload processStartRecoveryNotification(String base64input,
                                                                                                 CharArrayExt altSecretB,
                                                                                                 CharArrayExt altSecretA)
            throws TokenException {
        try {
            SignedPayloadParser blob = new SignedPayloadParser(altSecretB.getBuffer(),
                    altSecretA.getBuffer());
            return blob.parseStartRecovery(base64input);
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    /**
     * FLAG_SECURE keeps the window's content out of screenshots. The method returns false when the
     * activity has no window yet.
     */
    public static boolean protectFromScreenshot(Activity activity) {
        final Window window = activity.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            return true;
        }
        return false;
    }

    /**
     * Replaces the default no-op. The dispatcher wraps the callback, which then gets a copy of the
     * tampering set with each event.
     */
    public static void registerTokenEventCallback(TokenEventCallback callback) {
        eventCallback = new TokenEventDispatcher(callback);
    }

    /**
     * Authenticates with an OTP over keyPrefix+keySuffix, sends that id as well, and passes a
     * fixed 0 argument. The event fires only after the server accepts, and unexpected failures map
     * to 27 rather than the -1 used by most other server calls.
     */
    public final synchronized void blockToken(ServerInfo serverInfo, String reason) throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        try {
            SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
            new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathBlockToken.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .blockToken(Integer.valueOf(serverInfo.getOrganizationId()), reason, serialNumber(),
                            Integer.valueOf(0), computeOtp(activationCodeV).toString(), activationCodeV.toString());
            eventCallback.onTokenEvent(serialNumber(), TokenEvent.BLOCK_TOKEN, detectedTamperingSnapshot());
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException ex) {
            throw new TokenException(ex.getCode().intValue());
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(27);
        }
    }

    /**
     * Checks slot access on the caller's id, then computes the response through computeCr under
     * RASP protection.
     */
    public final synchronized CharArrayExt calculateCR(CharArrayExt challenge, CharArrayExt slotId)
            throws TokenException {
        checkReady();
        SecureCharArray slotIdV = slotId.getBuffer();
        checkSlotAccess(slotIdV);
        CharArrayExt res = CharArrayExt.valueOf(computeCr(challenge.getBuffer(), slotIdV));
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.CALCULATE_CR, detectedTamperingSnapshot());
        return res;
    }

    /**
     * Both tasks get the data and the slot id; the result is the MAC value runProtected returns,
     * wrapped for the caller.
     */
    public final synchronized CharArrayExt calculateMAC(CharArrayExt data, CharArrayExt slotId)
            throws TokenException {
        checkReady();
        SecureCharArray macV = slotId.getBuffer();
        checkSlotAccess(macV);
        SecureCharArray dataV = data.getBuffer();
        CharArrayExt res = CharArrayExt.valueOf(raspChecker.<SecureCharArray>runProtected(raspCallback, raspConfig.asInt(),
                new ChainedFetchTask(this, dataV, macV), new PairFetchTask(this, dataV, macV), new AbortingStub(), null));
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.CALCULATE_MAC, detectedTamperingSnapshot());
        return res;
    }

    public final synchronized CharArrayExt calculateMACHostInformation(CharArrayExt hostInformation,
                                                                       CharArrayExt slotId) throws TokenException {
        checkReady();
        SecureCharArray hostInformationV = hostInformation.getBuffer();
        // checkSlotAccess returns the id unchanged, so macV is the caller's slot id. The protected
        // tasks already return a CharArrayExt here.
        SecureCharArray macV = checkSlotAccess(slotId.getBuffer());
        CharArrayExt res = raspChecker.runProtected(raspCallback, raspConfig.asInt(),
                new CharArrayResultTask(this, hostInformationV, macV),
                new DerivedCharArrayTask(this, hostInformationV, macV), new AbortingStub(), null);
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.CALCULATE_MAC_HOST_INFORMATION,
                detectedTamperingSnapshot());
        return res;
    }

    /**
     * Slot access is checked inside computeMdsWithSecret before the protected computation.
     */
    public final synchronized CharArrayExt calculateMDS(CharArrayExt[] elements, CharArrayExt slotId)
            throws TokenException {
        checkReady();
        CharArrayExt mds = computeMdsWithSecret(elements, slotId.getBuffer());
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.CALCULATE_MDS, detectedTamperingSnapshot());
        return mds;
    }

    public final synchronized CharArrayExt calculateOTP(CharArrayExt slotId) throws TokenException {
        CharArrayExt res = otpFor(slotId.getBuffer());
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.CALCULATE_OTP, detectedTamperingSnapshot());
        return res;
    }

    /**
     * Tokens with advanced biometrics must drop that protection first (-111). Secret mode goes
     * through changeBiometricPin, PIN-key mode re-encrypts the new PIN into the verify blob after
     * the online change, and otherwise only the online change runs. Both PIN buffers are recycled
     * only when no exception was thrown.
     */
    public final synchronized TokenFacade changePin(CharArrayExt oldPin, CharArrayExt newPin, ServerInfo serverInfo)
            throws TokenException {
        TokenFacade token;
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        if (isTokenSecuredWithAdvancedBiometrics(tokenSerial)) {
            throw new TokenException(-111);
        }
        if (hasBiometricSecret(tokenSerial)) {
            token = changeBiometricPin(oldPin.getBuffer(), newPin.getBuffer(), serverInfo);
        } else if (hasBiometricPinKey(tokenSerial)) {
            token = changePinOnline(appContext, oldPin.getBuffer(), newPin.getBuffer(), serverInfo);
            String alias = tokenSerial;
            try {
                // The new PIN's plain bytes are encrypted with the RSA key under signingConfig and
                // saved under serial plus verifyConfig, replacing the blob that loadBiometricPin
                // reads.
                byte[] encryptedVerify = new KeyStoreRsaCipher(alias, TokenConfigs.signingConfig).encrypt(
                        newPin.getBuffer().getSecret().decrypt(IdentityCipher.getInstance(), null), null);
                String verifyKey = alias + TokenConfigs.verifyConfig.toString();
                storage.save(verifyKey, encryptedVerify);
                BiometricUtils.clearBytes(encryptedVerify);
            } catch (TokenException e) {
                // Rethrown with only the code, dropping the original message and cause.
                throw new TokenException(e.getCode());
            }
        } else {
            token = changePinOnline(appContext, oldPin.getBuffer(), newPin.getBuffer(), serverInfo);
        }
        oldPin.recycle();
        newPin.recycle();
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.CHANGE_PIN, detectedTamperingSnapshot());
        return token;
    }

    /**
     * The MDS runs over the challenges with the transaction id as slot id and is sent next to that
     * id, along with an OTP over the internal id. A transaction id beginning with keyPrefix
     * therefore fails with -8, since only primary tokens get this far. The event fires only after
     * the server call returns.
     */
    public final synchronized void confirmConsent(ServerInfo serverInfo, CharArrayExt transactionId,
                                                  CharArrayExt[] challenges, String deviceName) throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        try {
            SecureCharArray transactionIdV = transactionId.getBuffer();
            SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
            new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathConfirmConsent.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .confirmConsent(Integer.valueOf(serverInfo.getOrganizationId()), serialNumber(),
                            activationCodeV.toString(), computeOtp(activationCodeV).toString(),
                            transactionIdV.toString(), computeMdsWithSecret(challenges, transactionIdV).toString(),
                            deviceName);
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException e) {
            throw new TokenException(e.getCode().intValue());
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.CONFIRM_CONSENT, detectedTamperingSnapshot());
    }

    /**
     * Same flow as confirmConsent against the payment path, with reason as the last argument.
     */
    public final synchronized void confirmPayment(ServerInfo serverInfo, CharArrayExt transactionId,
                                                  CharArrayExt[] challenges, String reason) throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        try {
            SecureCharArray transactionIdV = transactionId.getBuffer();
            SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
            new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathConfirmPayment.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .confirmPayment(Integer.valueOf(serverInfo.getOrganizationId()), serialNumber(),
                            activationCodeV.toString(), computeOtp(activationCodeV).toString(),
                            transactionIdV.toString(), computeMdsWithSecret(challenges, transactionIdV).toString(),
                            reason);
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException e) {
            throw new TokenException(e.getCode().intValue());
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.CONFIRM_PAYMENT, detectedTamperingSnapshot());
    }

    /**
     * Deletes the primary and secondary stored entries and, for the primary id only, whichever
     * biometric keys and blobs exist. It returns true when either removal succeeded. Removal
     * errors are swallowed, but a failing key or blob deletion throws -108 before ready is
     * cleared.
     */
    public final synchronized boolean deleteTokenFromStorage() throws TokenException {
        TokenIds ids = tokenIdMapper.idsOf(tokenSerial);
        String primaryId = ids.primary;
        String secondaryId = ids.secondary;

        boolean deleted = false;
        int primarySuccess = 0;
        int backupSuccess;
        // Biometric cleanup runs only when a primary entry exists, using the same three mode tests
        // as the rest of the class.
        if (tokenStorage.hasToken(primaryId)) {
            try {
                removeToken(primaryId);
                primarySuccess = 1;
            } catch (Exception ignored) {
            }
            if (hasBiometricPinKey(primaryId)) {
                deleteBiometricPinKey(primaryId);
                removeStoredData(primaryId + TokenConfigs.verifyConfig.toString());
            }
            if (hasBiometricSecret(primaryId)) {
                secureStorage.deleteKey(primaryId);
                biometricKeys.deleteKey(primaryId);
            }
            if (isTokenSecuredWithAdvancedBiometrics(primaryId)) {
                deleteAdvancedBiometricKeys(primaryId);
                deleteBiometricPinKey(primaryId + TokenConfigs.deviceConfig.toString());
                removeStoredData(primaryId + TokenConfigs.importConfig.toString());
            }
        }
        if (tokenStorage.hasToken(secondaryId)) {
            try {
                removeToken(secondaryId);
                backupSuccess = 1;
            } catch (Exception ex) {
                backupSuccess = 0;
            }
        } else {
            backupSuccess = 0;
        }
        // The instance stays in memory but can no longer compute: ready is false and the device
        // key reference is gone.
        ready = false;
        advancedBiometricsEnabled = false;
        advancedKeyMaterial = null;

        if (primarySuccess != 0 || backupSuccess != 0) {
            deleted = true;
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.DELETE_TOKEN, detectedTamperingSnapshot());
        return deleted;
    }

    /**
     * Same OTP-authenticated pattern as blockToken, except that unexpected failures map to -1.
     */
    public final synchronized void enableToken(ServerInfo serverInfo, String reason) throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        try {
            SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
            new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathEnableToken.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .enableToken(Integer.valueOf(serverInfo.getOrganizationId()), reason, serialNumber(),
                            computeOtp(activationCodeV).toString(), activationCodeV.toString());
            eventCallback.onTokenEvent(serialNumber(), TokenEvent.ENABLE_TOKEN, detectedTamperingSnapshot());
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException e) {
            throw new TokenException(e.getCode().intValue());
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    /**
     * Returns the token value from the server's answer; the caller carries it to the other device.
     */
    public final synchronized String enrollMobileTokenOnAnotherDevice(ServerInfo serverInfo) throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        try {
            SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
            MigrateMobileTokenToAnotherDeviceResponse response = new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathEnrollOnAnotherDevice.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .enrollOnAnotherDevice(Integer.valueOf(serverInfo.getOrganizationId()), serialNumber(),
                            activationCodeV.toString(), computeOtp(activationCodeV).toString());
            eventCallback.onTokenEvent(serialNumber(), TokenEvent.ENROLL_MOBILE_TOKEN_ON_ANOTHER_DEVICE,
                    detectedTamperingSnapshot());
            return response.getToken();
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException e) {
            throw new TokenException(e.getCode().intValue());
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    /**
     * Authenticates with an OTP over the internal id and hands the server response back unchanged.
     */
    public final synchronized GetAllAssignedTokensListResponse getAllAssignedTokenList(ServerInfo serverInfo)
            throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        try {
            SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
            GetAllAssignedTokensListResponse response = new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathAssignedTokens.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .getAllAssignedTokens(Integer.valueOf(serverInfo.getOrganizationId()), serialNumber(),
                            activationCodeV.toString(), computeOtp(activationCodeV).toString());
            eventCallback.onTokenEvent(serialNumber(), TokenEvent.GET_ALL_ASSIGNED_TOKEN_LIST,
                    detectedTamperingSnapshot());
            return response;
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException e) {
            throw new TokenException(e.getCode().intValue());
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    /**
     * Expiry and usage count both come from the primary holder, never the backup one.
     */
    public final synchronized SlotElapsedTime getElapsedTimeForSlot(CharArrayExt slotId)
            throws TokenException {
        checkReady();
        SecureCharArray slotIdV = slotId.getBuffer();
        checkSlotAccess(slotIdV);
        SlotElapsedTime elapsedTime = new SlotElapsedTime(primarySlotsHolder.getExpiry(slotIdV),
                primarySlotsHolder.getUsageCount(slotIdV));
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.GET_ELAPSED_TIME_FOR_SLOT, detectedTamperingSnapshot());
        return elapsedTime;
    }

    /**
     * Reduces the stored counter for the hint to the range [0, divider). For example, a counter of
     * -7 with divider 3 gives 7 % 3 = 1. A divider of 0 throws ArithmeticException.
     */
    public final synchronized int getHintIndex(CharArrayExt hint, int divider) throws TokenException {
        checkReady();
        return Math.abs(tokenStorage.getCounter(hint.getBuffer())) % divider;
    }

    /**
     * The slot's details must be MacSlotDetails, since the cast fails otherwise. The type string
     * picks one of three input types, any other type yields -151, and the result pairs that input
     * type with the slot's length.
     */
    public final MACSlotInfo getMacSlotDetailInfo(CharArrayExt slotId) throws TokenException {
        checkReady();
        SecureCharArray slotIdV = slotId.getBuffer();
        checkSlotAccess(slotIdV);
        MacSlotDetails details = (MacSlotDetails) primarySlotsHolder.getDetails(slotIdV);
        MACInputType inputType;
        SecureCharArray detailsType = details.type;
        if (detailsType.equals(alphanumericType)) {
            inputType = MACInputType.ALPHANUMERIC;
        } else if (detailsType.equals(numericType)) {
            inputType = MACInputType.NUMERIC;
        } else if (detailsType.equals(hexType)) {
            inputType = MACInputType.HEXADECIMAL;
        } else {
            throw new TokenException(-151);
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.GET_MAC_SLOT_DETAIL_INFO, detectedTamperingSnapshot());
        return new MACSlotInfo(inputType, details.length);
    }

    /**
     * Goes to the notification inbox URL, not the MTM proxy. Results come newest first with the
     * caller's types, previous id, offset and limit; StreamException maps to -200 and other
     * TokenExceptions propagate.
     */
    public final synchronized PendingConfirmationListResponse getPendingConfirmationList(ServerInfo serverInfo,
                                                                                         PendingConfirmationsRequest request)
            throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        try {
            PendingConfirmationService service = new NotificationInboxClient(appContext,
                    serverInfo.getOrganizationId(), serverInfo.getNotificationInboxURL(), inboxKeyMaterial,
                    requestSigner);
            NotificationFilter filter = new NotificationFilter(request.getNotificationTypes(), request.getPreviousId(),
                    request.getOffset(), request.getLimit(), NotificationFilter.SortOrder.DESC);
            SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
            PendingConfirmationListResponse response = service
                    .fetchPendingConfirmations(serialNumber(), computeOtp(activationCodeV).toString(), filter);
            eventCallback.onTokenEvent(serialNumber(), TokenEvent.GET_PENDING_CONFIRMATIONS,
                    detectedTamperingSnapshot());
            return response;
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (StreamException ex) {
            throw new TokenException(-200);
        }
    }

    /**
     * Fails with -2 on a token that is not ready, unlike the private serialNumber it wraps.
     */
    public final synchronized String getTokenSN() throws TokenException {
        checkReady();
        String serial = serialNumber();
        eventCallback.onTokenEvent(serial, TokenEvent.GET_TOKEN_SN, detectedTamperingSnapshot());
        return serial;
    }

    /**
     * A secondary-id token reads the recovery id from its own key material, a primary one from
     * storage, and the id is hashed before sending. Every failure other than certificate and coded
     * server errors, a missing id included, becomes -1, and the event fires only on success.
     */
    public final synchronized void initRecoveryProcess(ServerInfo serverInfo) throws TokenException {
        checkReady();
        checkLooperAvailability();
        try {
            String recoveryId;
            if (isSecondaryId(tokenSerial)) {
                recoveryId = storedRecoveryId();
            } else {
                recoveryId = storage.loadString(recoveryKeyName.toString());
            }
            new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathInitRecovery.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .initRecovery(Integer.valueOf(serverInfo.getOrganizationId()), serialNumber(),
                            hashRecoveryId(recoveryId));
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException ex) {
            throw new TokenException(ex.getCode().intValue());
        } catch (Exception e) {
            throw new TokenException(-1);
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.INIT_RECOVERY_PROCESS, detectedTamperingSnapshot());
    }

    /**
     * Instance flag. The static isTokenReady(String) asks the cache instead.
     */
    public final boolean isTokenReady() {
        return ready;
    }

    public final synchronized void loginByMobileToken(ServerInfo serverInfo, CharArrayExt qrData,
                                                      String deviceName, CharArrayExt altSecretB,
                                                      CharArrayExt altSecretA) throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        try {
            SecureCharArray qrDataV = qrData.getBuffer();
            SecureCharArray altSecretBV = altSecretB.getBuffer();
            SecureCharArray altSecretAV = altSecretA.getBuffer();
            SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
            TokenServiceClient client = new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathLogin.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())));
            // deviceName is parsed as a signed payload with the alternate secrets; the two parts
            // of the result become the last two login arguments.
            SignedPayloadParser blob = new SignedPayloadParser(altSecretBV, altSecretAV);
            Pair2<String, String> processedData = blob.parseSignedJson(deviceName);
            // The second OTP is computed over the QR data used as a slot id through otpFor. QR
            // data that begins with keyPrefix is therefore refused with -8 on this primary token.
            client.login(Integer.valueOf(serverInfo.getOrganizationId()), serialNumber(), qrDataV.toString(),
                    computeOtp(activationCodeV).toString(), otpFor(qrDataV).toString(),
                    processedData.getFirst(), processedData.getSecond());
            eventCallback.onTokenEvent(serialNumber(), TokenEvent.LOGIN_BY_MOBILE_TOKEN, detectedTamperingSnapshot());
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException ex) {
            throw new TokenException(ex.getCode().intValue());
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    /**
     * The internal-id string is built before the try block; otherwise this matches
     * enrollMobileTokenOnAnotherDevice apart from the path and the event.
     */
    public final synchronized String migrateMobileTokenToAnotherDevice(ServerInfo serverInfo) throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
        try {
            MigrateMobileTokenToAnotherDeviceResponse response = new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathMigrateToAnotherDevice.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .migrateToAnotherDevice(Integer.valueOf(serverInfo.getOrganizationId()), serialNumber(),
                            activationCodeV.toString(), computeOtp(activationCodeV).toString());
            eventCallback.onTokenEvent(serialNumber(), TokenEvent.MIGRATE_MOBILE_TOKEN_TO_ANOTHER_DEVICE,
                    detectedTamperingSnapshot());
            return response.getToken();
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException ex) {
            throw new TokenException(ex.getCode().intValue());
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    /**
     * Passes no recovery secret, which a secondary-id token needs (-127).
     */
    public final synchronized TokenFacade recoverToken(ServerInfo serverInfo, String recoveryCode,
                                                       CharArrayExt challenge, CharArrayExt pin,
                                                       CharArrayExt newPin) throws TokenException {
        return recoverToken(serverInfo, recoveryCode, challenge, pin, newPin, null);
    }

    /**
     * Passes a null provider. The three-argument overload repeats both checks.
     */
    public final synchronized void registerTokenForPushWithId(String pushId, ServerInfo serverInfo)
            throws TokenException {
        checkReady();
        checkLooperAvailability();
        registerTokenForPushWithId(pushId, serverInfo, null);
    }

    /**
     * OTP-authenticated like the other server calls. Errors other than certificate and coded
     * server errors propagate unchanged, and the event fires only after success.
     */
    public final synchronized void rejectConsent(ServerInfo serverInfo, String transactionId) throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        try {
            SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
            new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathRejectConsent.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .rejectConsent(Integer.valueOf(serverInfo.getOrganizationId()), serialNumber(),
                            activationCodeV.toString(), computeOtp(activationCodeV).toString(), transactionId);
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException e) {
            throw new TokenException(e.getCode().intValue());
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.REJECT_CONSENT, detectedTamperingSnapshot());
    }

    public final synchronized void rejectPayment(ServerInfo serverInfo, String transactionId) throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        try {
            SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
            new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathRejectPayment.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .rejectPayment(Integer.valueOf(serverInfo.getOrganizationId()), serialNumber(),
                            activationCodeV.toString(), computeOtp(activationCodeV).toString(), transactionId);
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException e) {
            throw new TokenException(e.getCode().intValue());
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.REJECT_PAYMENT, detectedTamperingSnapshot());
    }

    /**
     * Reads the serial before release, because the event still needs it after the instance leaves
     * the cache.
     */
    public final synchronized void releaseToken() throws TokenException {
        String serial = serialNumber();
        release();
        eventCallback.onTokenEvent(serial, TokenEvent.RELEASE_TOKEN, detectedTamperingSnapshot());
    }

    /**
     * The token must be both stored (-6) and cached (-3). The cached instance is released first,
     * so load builds a new instance under tokenSerial with useId false, and callers must switch to
     * the returned object.
     */
    public final TokenFacade reloadToken(CharArrayExt osId, CharArrayExt pin) throws TokenException {
        checkReady();
        validateOsId(osId.getBuffer());
        if (!hasToken(tokenSerial)) {
            throw new TokenException(-6);
        }
        if (!tokenCache.containsKey(tokenSerial)) {
            throw new TokenException(-3);
        }
        SecureCharArray pinV = pin.getBuffer();
        tokenCache.get(tokenSerial).release();
        TokenFacade token = load(tokenSerial, pinV, false);
        eventCallback.onTokenEvent(token.serialNumber(), TokenEvent.RELOAD_TOKEN, detectedTamperingSnapshot());
        return token;
    }

    /**
     * The biometric prompt runs before the cached instance is released, so a failed prompt leaves
     * the old instance loaded. The stored PIN is then read back with the export key.
     */
    public final TokenFacade reloadTokenWithAdvancedBiometrics(CharArrayExt osId, CancellationSignal signal,
                                                               IBiometricProgress progress, BiometricPromptText text,
                                                               boolean confirmationRequired,
                                                               boolean useBiometricPrompt) throws TokenException {
        checkReady();
        checkNotSecondary();
        validateOsId(osId.getBuffer());
        checkPrompt(confirmationRequired, text);
        if (!hasToken(tokenSerial)) {
            throw new TokenException(-6);
        }
        if (!tokenCache.containsKey(tokenSerial)) {
            throw new TokenException(-3);
        }
        checkPrompt(useBiometricPrompt, text);
        authenticate(appContext, signal, confirmationRequired, progress, text, null, useBiometricPrompt);
        tokenCache.get(tokenSerial).release();
        TokenFacade newToken = loadWithAdvancedBiometrics(tokenSerial, null);
        eventCallback.onTokenEvent(newToken.serialNumber(), TokenEvent.RELOAD_TOKEN_WITH_ADVANCED_BIOMETRICS,
                detectedTamperingSnapshot());
        return newToken;
    }

    /**
     * Unlike the other two reloads, this one does not release the cached instance. The load paths
     * reuse it and swap in freshly read key material.
     */
    public final TokenFacade reloadTokenWithBiometrics(CharArrayExt osId, CancellationSignal signal,
                                                       IBiometricProgress progress, BiometricPromptText text,
                                                       boolean confirmationRequired, boolean useBiometricPrompt)
            throws TokenException {
        checkReady();
        checkNotSecondary();
        validateOsId(osId.getBuffer());
        checkPrompt(useBiometricPrompt, text);
        if (!hasToken(tokenSerial)) {
            throw new TokenException(-6);
        }
        if (!tokenCache.containsKey(tokenSerial)) {
            throw new TokenException(-3);
        }
        // -106 when neither biometric mode is set for this token.
        if (!hasBiometricPinKey(tokenSerial) && !hasBiometricSecret(tokenSerial)) {
            throw new TokenException(-106);
        }
        TokenFacade freshToken;
        if (hasBiometricPinKey(tokenSerial)) {
            freshToken = loadWithBiometricPin(tokenSerial, signal, progress, text, confirmationRequired,
                    useBiometricPrompt);
        } else if (hasBiometricSecret(tokenSerial)) {
            freshToken = loadWithBiometricSecret(tokenSerial, signal, progress, text, confirmationRequired,
                    useBiometricPrompt);
        } else {
            throw new TokenException(-106);
        }
        eventCallback.onTokenEvent(freshToken.serialNumber(), TokenEvent.RELOAD_TOKEN_WITH_BIOMETRICS,
                detectedTamperingSnapshot());
        return freshToken;
    }

    /**
     * Order matters here. The PIN and device key must open the stored data and the server must
     * verify the token before the data is re-stored under the PIN alone. Only then are the export
     * and hash keys and the PIN blob deleted and the token reloaded with the PIN. A null pin gives
     * 16.
     */
    public final synchronized void removeTokenAdvancedBiometricsSecurity(CharArrayExt pin, ServerInfo serverInfo,
                                                                         CancellationSignal signal,
                                                                         IBiometricProgress progress,
                                                                         BiometricPromptText text,
                                                                         boolean confirmationRequired,
                                                                         boolean useBiometricPrompt)
            throws TokenException {
        checkTokenLibraryInitialization();
        checkReady();
        checkLooperAvailability();
        if (!isTokenSecuredWithAdvancedBiometrics(tokenSerial)) {
            throw new TokenException(-109);
        }
        if (pin == null) {
            throw new TokenException(16);
        }
        SecureCharArray pinData = pin.getBuffer();
        checkPrompt(useBiometricPrompt, text);
        authenticate(appContext, signal, confirmationRequired, progress, text, null, useBiometricPrompt);
        loadWithAdvancedBiometrics(tokenSerial, pinData);
        verifyOnline(appContext, serverInfo);
        // tokenCache now holds the instance that loadWithAdvancedBiometrics just filled, and its
        // key material is written back under the PIN.
        tokenStorage.storeKey(tokenSerial, tokenCache.get(tokenSerial).tokenKeyMaterial, pinData);
        deleteAdvancedBiometricKeys(tokenSerial);
        removeStoredData(tokenSerial + TokenConfigs.importConfig.toString());
        loadWithPin(tokenSerial, pinData);
        tokenCache.get(tokenSerial).advancedBiometricsEnabled = false;
        pinData.destroy();
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.REMOVE_TOKEN_ADVANCED_BIOMETRICS_SECURITY,
                detectedTamperingSnapshot());
    }

    /**
     * Refuses tokens in neither simple biometric mode (-106). Each mode present is undone in turn,
     * and each step verifies the token with the server before removing anything.
     */
    public final synchronized void removeTokenBiometricsSecurity(CharArrayExt pin, ServerInfo serverInfo)
            throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        SecureCharArray pinData;
        SecureCharArray freshMasterKey;
        if (!isTokenSecuredWithBiometrics(tokenSerial)) {
            throw new TokenException(-106);
        }
        // PIN-key mode: the PIN must open the token and the server must accept it before the
        // signing key and the verify blob are deleted.
        if (hasBiometricPinKey(tokenSerial)) {
            pinData = pin.getBuffer();
            loadWithPin(tokenSerial, pinData);
            verifyOnline(appContext, serverInfo);
            removeBiometricPinKey(tokenSerial);
        }
        if (hasBiometricSecret(tokenSerial)) {
            pinData = pin.getBuffer();
            // The PIN opens the derived secret, which is the current password of the stored token
            // data.
            freshMasterKey = secureStorage.loadKey(tokenSerial, pinData);
            loadWithPin(tokenSerial, freshMasterKey);
            verifyOnline(appContext, serverInfo);
            // The data goes back under the PIN and the secondary entry moves from the secret to
            // the PIN before the secret's keys are removed, so both entries open with the PIN
            // again.
            tokenStorage.storeKey(tokenSerial, tokenKeyMaterial, pinData);
            reencryptSecondary(tokenSerial, freshMasterKey, pinData);
            freshMasterKey.destroy();
            removeBiometricSecret(tokenSerial);
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.REMOVE_TOKEN_BIOMETRICS_SECURITY,
                detectedTamperingSnapshot());
    }

    /**
     * Refuses tokens already in a biometric mode: -108 for the simple modes, -110 for advanced.
     * After a cipher-less prompt, the PIN must open the token and the server must verify it before
     * any key is written.
     */
    public final synchronized void secureTokenWithAdvancedBiometrics(CharArrayExt pin, CancellationSignal signal,
                                                                     IBiometricProgress progress,
                                                                     BiometricPromptText text,
                                                                     boolean confirmationRequired,
                                                                     boolean useBiometricPrompt,
                                                                     ServerInfo serverInfo,
                                                                     int authenticationValidity)
            throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        if (hasBiometricPinKey(tokenSerial)) {
            throw new TokenException(-108);
        }
        if (hasBiometricSecret(tokenSerial)) {
            throw new TokenException(-108);
        }
        if (isTokenSecuredWithAdvancedBiometrics(tokenSerial)) {
            throw new TokenException(-110);
        }
        checkPrompt(useBiometricPrompt, text);
        authenticate(appContext, signal, confirmationRequired, progress, text, null, useBiometricPrompt);
        loadWithPin(tokenSerial, pin.getBuffer());
        verifyOnline(appContext, serverInfo);
        SecureCharArray secret = pin.getBuffer();
        try {
            // A fresh 128-bit AES device key is held in memory as advancedKeyMaterial. It is saved
            // encrypted under serial plus deviceConfig with a keystore cipher created with
            // authenticationValidity.
            byte[] deviceKeyBytes = generateAesKey();
            advancedKeyMaterial = new ProtectedValue(deviceKeyBytes);
            KeystoreCipher cipher = new KeystoreCipher(tokenSerial, true, authenticationValidity);
            byte[] encryptedBytes = cipher.encrypt(deviceKeyBytes, null);
            BiometricUtils.clearBytes(deviceKeyBytes);
            storage.save(tokenSerial + TokenConfigs.deviceConfig.toString(), encryptedBytes);
            BiometricUtils.clearBytes(encryptedBytes);
            // The PIN itself is stored RSA-encrypted under the export alias.
            // loadWithAdvancedBiometrics reads it back from there, so the user does not type it.
            KeyStoreRsaCipher rsaCipher = new KeyStoreRsaCipher(tokenSerial, TokenConfigs.exportConfig,
                    true, authenticationValidity);
            byte[] encryptedData = rsaCipher.encrypt(
                    secret.getSecret().decrypt(IdentityCipher.getInstance(), null), null);
            String encryptedKey = tokenSerial + TokenConfigs.importConfig.toString();
            storage.save(encryptedKey, encryptedData);
            // From here on the token data needs both the PIN and the device key, and
            // loadWithAdvancedBiometrics supplies both.
            tokenStorage.storeKeyWithType(tokenSerial, tokenKeyMaterial, secret, advancedKeyMaterial);
            advancedBiometricsEnabled = true;
            secret.destroy();
            BiometricUtils.clearBytes(deviceKeyBytes);
            BiometricUtils.clearBytes(encryptedData);
        } catch (TokenException e) {
            throw new TokenException(e.getCode());
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.SECURE_TOKEN_WITH_ADVANCED_BIOMETRICS,
                detectedTamperingSnapshot());
    }

    /**
     * Creates the biometric key at the requested protection level and unlocks its encrypt cipher
     * with a prompt. It then checks the PIN locally and with the server, derives a secret from the
     * PIN, and moves the token data from the PIN to that secret. Any failure deletes the new key
     * and stored secret and rethrows, with non-token errors mapped to -100.
     */
    public final synchronized void secureTokenWithBiometrics(CharArrayExt pin, ServerInfo serverInfo,
                                                             CancellationSignal signal,
                                                             IBiometricProgress progress,
                                                             BiometricPromptText text,
                                                             boolean confirmationRequired, boolean useBiometricPrompt,
                                                             BiometricSecuritySpecification secretKeySecurity)
            throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        if (!isBiometricsAvailable(useBiometricPrompt)) {
            throw new TokenException(-104);
        }
        if (hasBiometricPinKey(tokenSerial)) {
            throw new TokenException(-107);
        }
        if (hasBiometricSecret(tokenSerial)) {
            throw new TokenException(-107);
        }
        if (isTokenSecuredWithAdvancedBiometrics(tokenSerial)) {
            throw new TokenException(-111);
        }
        SecureCharArray pinData = pin.getBuffer();
        boolean shouldInvalidate = secretKeySecurity.isInvalidateOnFingerprintEnrollment();
        BiometricKeyProtectionLevel keyProtectionLevel = secretKeySecurity.getKeyProtectionLevel();
        SecurityLevel securityLevel;
        // STRONGBOX and TRUSTED_EXECUTION_ENVIRONMENT map to the same-named levels; any other
        // value, null included, maps to NONE.
        if (BiometricKeyProtectionLevel.STRONGBOX == keyProtectionLevel) {
            securityLevel = SecurityLevel.STRONGBOX;
        } else if (BiometricKeyProtectionLevel.TRUSTED_EXECUTION_ENVIRONMENT == keyProtectionLevel) {
            securityLevel = SecurityLevel.TRUSTED_EXECUTION_ENVIRONMENT;
        } else {
            securityLevel = SecurityLevel.NONE;
        }
        try {
            biometricKeys.createKey(tokenSerial, shouldInvalidate, securityLevel);
            Cipher encryptCipher = biometricKeys.getEncryptCipher(tokenSerial);
            Cipher authenticatedCipher = authenticate(appContext, signal, confirmationRequired, progress, text,
                    encryptCipher, useBiometricPrompt);
            loadWithPin(tokenSerial, pinData);
            verifyOnline(appContext, serverInfo);
            // The PIN is run through secretTransformer and the resulting bytes are hex-encoded, so
            // the stored secret is the hex text of the derived value. The plain byte and char
            // copies are cleared right after use.
            byte[] transformedBytes = secretTransformer.unwrap(pinData).decrypt(IdentityCipher.getInstance(), null);
            char[] encryptedChars = HexCodec.toHexChars(transformedBytes);
            BiometricUtils.clearBytes(transformedBytes);
            SecureCharArray encryptedSecret = SecureCharArray.fromChars(encryptedChars);
            BiometricUtils.clearChars(encryptedChars);
            // secureStorage keeps the secret both under the PIN and under the authenticated
            // cipher. load reads it back with the PIN, and loadWithBiometricSecret reads it with
            // the biometric prompt.
            secureStorage.storeKeyWithCipher(tokenSerial, encryptedSecret, pinData, authenticatedCipher);
            // Both the primary data and, next line, the secondary entry are re-keyed from the PIN
            // to the secret. load therefore has to go through secureStorage first whenever this
            // mode is set.
            tokenStorage.storeKey(tokenSerial, tokenKeyMaterial, encryptedSecret);
            reencryptSecondary(tokenSerial, pinData, encryptedSecret);
            encryptedSecret.destroy();
        } catch (TokenException te) {
            undoBiometricSecret();
            throw te;
        } catch (Exception ex) {
            undoBiometricSecret();
            throw new TokenException(-100);
        }
        pin.recycle();
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.SECURE_TOKEN_WITH_BIOMETRICS,
                detectedTamperingSnapshot());
    }

    /**
     * Same flow as initRecoveryProcess, sent to the start-recovery path.
     */
    public final synchronized void startRecoveryProcess(ServerInfo serverInfo) throws TokenException {
        checkReady();
        checkLooperAvailability();
        try {
            String recoveryId;
            if (isSecondaryId(tokenSerial)) {
                recoveryId = storedRecoveryId();
            } else {
                recoveryId = storage.loadString(recoveryKeyName.toString());
            }
            new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathStartRecovery.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .startRecovery(Integer.valueOf(serverInfo.getOrganizationId()), serialNumber(),
                            hashRecoveryId(recoveryId));
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException e) {
            throw new TokenException(e.getCode().intValue());
        } catch (Exception e) {
            throw new TokenException(-1);
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.START_RECOVERY_PROCESS, detectedTamperingSnapshot());
    }

    /**
     * Sends the OTP the caller gives, together with userSpecified, for validation on the server.
     * Not synchronized, and errors other than certificate and coded server errors propagate.
     */
    public final void validateOtp(ServerInfo serverInfo, CharArrayExt onetimePassword, CharArrayExt userSpecified)
            throws TokenException {
        checkReady();
        checkNotSecondary();
        checkLooperAvailability();
        try {
            SecureCharArray otpV = userSpecified.getBuffer();
            new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathValidateOtp.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .validateOtp(Integer.valueOf(serverInfo.getOrganizationId()), (Integer) null,
                            onetimePassword.toString(), otpV.toString(), serialNumber());
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException e) {
            throw new TokenException(e.getCode().intValue());
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.VALIDATE_OTP, detectedTamperingSnapshot());
    }

    /**
     * Slot access is checked on the slot id before the protected MDS runs over the converted
     * elements.
     */
    private CharArrayExt computeMdsWithSecret(CharArrayExt[] elements, SecureCharArray slotId)
            throws TokenException {
        return CharArrayExt.valueOf(computeMds(toSecureStrings(elements), checkSlotAccess(slotId)));
    }

    /**
     * Activation without a stored recovery id. It registers the token with an OTP over the
     * internal id, fetches the activation secret (any TokenException there becomes -128), stores
     * server values in the slot set, adopts a server-assigned serial, and finally caches the token
     * and saves the new recovery id.
     */
    private static TokenFacade createOnlineTokenWithLists(Context context, String tokenSn, SecureCharArray pin,
                                                          ServerInfo serverInfo, SlotSet masterKey,
                                                          SlotSet slotKey, TokenFacade token, SlotSet backupKey,
                                                          SecureCharArray authCode)
            throws TokenErrors.CodedException, CertificateMismatchException, TokenException {
        TokenActivationResponse activation = new TokenServiceClient(context,
                new HttpRequestChannel(context,
                        serverInfo.getMTMProxyURL().toString() + pathActivate.toString(), Collections.EMPTY_LIST,
                        PinningVerifierFactory.create(serverInfo.getPinningType(),
                                serverInfo.getTrustedCertificates())))
                .activate(Integer.valueOf(serverInfo.getOrganizationId()), token.serialNumber(), Integer.valueOf(5),
                        token.computeOtp(authCode).toString(), authCode.toString());

        TokenServiceClient client = new TokenServiceClient(context,
                new HttpRequestChannel(context,
                        serverInfo.getMTMProxyURL().toString() + pathActivationSecret.toString(),
                        Collections.EMPTY_LIST,
                        PinningVerifierFactory.create(serverInfo.getPinningType(),
                                serverInfo.getTrustedCertificates())));
        String activationSecret;
        try {
            activationSecret = client.fetchActivationSecret(Integer.valueOf(serverInfo.getOrganizationId()),
                    activation.getTokenSerialNumber(), token.computeOtp(authCode).toString()).getValue();
        } catch (TokenException e) {
            throw new TokenException(-128);
        }
        // The activation secret and the recovery id go into the slot set's first attribute set,
        // under secondaryConfig and tertiaryConfig. storedRecoveryId and the secondary push branch
        // read them back from there.
        slotKey.getFirst().put(TokenConfigs.secondaryConfig.getSecret(),
                SecureCharArray.fromString(activationSecret).getSecret(), AuthMethod.withPinWithApplicationId, true);
        slotKey.getFirst().put(TokenConfigs.tertiaryConfig.getSecret(),
                SecureCharArray.fromString(activation.getRecoveryId()).getSecret(), AuthMethod.none, true);
        tokenStorage.storeKey(tokenSn + slotSuffix.toString(), slotKey, pin);
        // An empty recovery id fails only after the slot set has been stored, so activate's
        // cleanup is what removes the stored ids.
        if (activation.getRecoveryId().isEmpty()) {
            throw new TokenException(-1);
        }
        // When the server assigns a different serial, it is written into all three sets, and the
        // master and slot sets are stored again with a null PIN argument.
        if (!token.serialNumber().equals(activation.getTokenSerialNumber())) {
            masterKey.store(SecureCharArray.fromString(activation.getTokenSerialNumber()));
            slotKey.store(SecureCharArray.fromString(activation.getTokenSerialNumber()));
            backupKey.store(SecureCharArray.fromString(activation.getTokenSerialNumber()));
            tokenStorage.storeKey(tokenSn, masterKey, null);
            tokenStorage.storeKey(tokenSn + slotSuffix.toString(), slotKey, null);
        }
        // The recovery id saved here makes a later activation on this device take the recovery-id
        // path.
        tokenCache.put(tokenSn, token);
        storage.save(recoveryKeyName.toString(), activation.getRecoveryId());
        return token;
    }

    /**
     * With useId the serial is mapped to its secondary id first. Any lookup exception becomes -1,
     * and an id that is not loaded gives -3.
     */
    private static TokenFacade findToken(String tokenSn, boolean useId) throws TokenException {
        if (!isLoaded(tokenSn, useId)) {
            throw new TokenException(-3);
        }
        try {
            return tokenCache.get(useId ? tokenIdMapper.toSecondaryId(tokenSn) : tokenSn);
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    /**
     * Returns a copy, so event callbacks never see later updates of the shared set.
     */
    private static Set<DetectedTamperingType> detectedTamperingSnapshot() {
        return new HashSet<>(detectedTampering);
    }

    private static boolean isSecondaryId(String tokenSn) {
        return tokenIdMapper.isSecondaryId(tokenSn);
    }

    /**
     * Generates a 128-bit AES key and returns its raw encoding; the caller must clear the array. A
     * missing AES provider gives -31.
     */
    private static byte[] generateAesKey() throws TokenException {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128);
            return keyGenerator.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException ex) {
            throw new TokenException(-31);
        }
    }

    /**
     * Reports GET_TOKEN with the server-facing serial, which can differ from the id used for the
     * lookup.
     */
    public static TokenFacade getToken(String tokenSn, boolean useId) throws TokenException {
        TokenFacade tokenFacade = findToken(tokenSn, useId);
        eventCallback.onTokenEvent(tokenFacade.serialNumber(), TokenEvent.GET_TOKEN, detectedTamperingSnapshot());
        return tokenFacade;
    }

    /**
     * True only when the signing alias exists and the hash alias does not; any keystore failure
     * reads as false.
     */
    private static boolean hasBiometricPinKey(String tokenSn) {
        try {
            KeyStore ks = KeyStore.getInstance(TokenConfigs.fallbackConfig.toString());
            ks.load(null);
            boolean signingKeyExists = ks.containsAlias(tokenSn + TokenConfigs.signingConfig.toString());
            boolean hashKeyExists = ks.containsAlias(tokenSn + TokenConfigs.hashConfig.toString());
            if (signingKeyExists && !hashKeyExists) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * With useId the id is mapped to its secondary form before the storage check.
     */
    public static synchronized boolean hasToken(String tokenSn, boolean useId) throws TokenException {
        checkTokenLibraryInitialization();
        return tokenExists(tokenSn, useId);
    }

    /**
     * All three must hold: the keystore key under the resolved alias, a usable stored entry, and
     * stored key data. Any exception counts as absent.
     */
    private static boolean hasBiometricSecret(String tokenSn) {
        try {
            KeyStore ks = KeyStore.getInstance(TokenConfigs.fallbackConfig.toString());
            ks.load(null);
            boolean keyExists = ks.containsAlias(aliasResolver.getPrimaryAlias(tokenSn));
            boolean entryExists = secureStorage.isKeyUsable(tokenSn);
            boolean keyDataExists = secureStorage.hasKey(tokenSn);
            if (keyExists && entryExists && keyDataExists) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Queried fresh each time through Biometrics for the chosen prompt kind.
     */
    public static synchronized boolean isBiometricsAvailable(boolean useBiometricPrompt) throws TokenException {
        checkTokenLibraryInitialization();
        return Biometrics.from(appContext).availabilityFor(useBiometricPrompt).isAvailable();
    }

    /**
     * Asks the cache, not storage, so a stored token that was never loaded gives false.
     */
    public static synchronized boolean isTokenReady(String tokenSn) {
        return isTokenReady(tokenSn, false);
    }

    /**
     * Removes the signing key first; removeStoredData then throws -108 when the verify blob cannot
     * be removed.
     */
    private void removeBiometricPinKey(String tokenSn) throws TokenException {
        deleteBiometricPinKey(tokenSn);
        removeStoredData(tokenSn + TokenConfigs.verifyConfig.toString());
    }

    private static void removeBiometricSecret(String tokenSn) throws TokenException {
        biometricKeys.deleteKey(tokenSn);
        secureStorage.deleteKey(tokenSn);
    }

    /**
     * useId makes load open the secondary id built from tokenSn. A biometric-secret token still
     * takes the PIN here, because load opens the derived secret with it.
     */
    public static synchronized TokenFacade loadToken(String tokenSn, CharArrayExt osId, CharArrayExt pin,
                                                     boolean useId) throws TokenException {
        checkTokenLibraryInitialization();
        validateOsId(osId.getBuffer());
        TokenFacade newToken = load(tokenSn, pin.getBuffer(), useId);
        eventCallback.onTokenEvent(newToken.serialNumber(), TokenEvent.LOAD_TOKEN, detectedTamperingSnapshot());
        return newToken;
    }

    /**
     * Variant of migrateMobileToken that sends an activation code and the extra value instead of
     * the two empty strings.
     */
    public static synchronized String migrateMobileToken(ServerInfo serverInfo, String secretB,
                                                         String secretA, String activationCode, CharArrayExt extra)
            throws TokenException {
        checkTokenLibraryInitialization();
        checkLooperAvailability();
        try {
            SecureCharArray extraV = extra.getBuffer();
            MigrateMobileTokenToAnotherDeviceResponse response = new TokenServiceClient(appContext,
                    new HttpRequestChannel(appContext,
                            serverInfo.getMTMProxyURL().toString() + pathMigrateWithCr.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .migrateTokenWithCr(Integer.valueOf(serverInfo.getOrganizationId()), secretB, secretA,
                            activationCode, extraV.toString());
            eventCallback.onTokenEvent(secretB, TokenEvent.MIGRATE_MOBILE_TOKEN_USING_CR, detectedTamperingSnapshot());
            return response.getToken();
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException ex) {
            throw new TokenException(ex.getCode().intValue());
        }
    }

    /**
     * Recovery re-activates the token under newPin. The PIN-key and secret modes of the primary id
     * are then removed, so biometric loads stop until the token is secured again.
     */
    public final synchronized TokenFacade recoverToken(ServerInfo serverInfo, String recoveryCode,
                                                       CharArrayExt challenge, CharArrayExt pin,
                                                       CharArrayExt newPin, CharArrayExt recoverySecret)
            throws TokenException {
        checkReady();
        checkLooperAvailability();
        TokenFacade recoveredToken = recover(appContext, serverInfo, recoveryCode, tokenSerial,
                challenge.getBuffer(), pin.getBuffer(), newPin.getBuffer(),
                recoverySecret != null ? recoverySecret.getBuffer() : null);
        String tokenSn = tokenSerial;
        TokenIds ids = tokenIdMapper.idsOf(tokenSn);
        if (hasBiometricPinKey(ids.primary)) {
            removeBiometricPinKey(ids.primary);
        }
        if (hasBiometricSecret(ids.primary)) {
            removeBiometricSecret(ids.primary);
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.RECOVER_TOKEN, detectedTamperingSnapshot());
        return recoveredToken;
    }

    public final synchronized void registerTokenForPushWithId(String customId, ServerInfo serverInfo,
                                                              PushProvider pushProvider) throws TokenException {
        checkReady();
        checkLooperAvailability();
        try {
            // A secondary-id token authenticates with its recovery id and the activation secret
            // from its key material instead of an OTP. A missing value decodes to an empty string
            // rather than failing.
            if (isSecondaryId(tokenSerial)) {
                String pushProviderValue = null;
                if (pushProvider != null) {
                    pushProviderValue = pushProvider.value;
                }
                TokenServiceClient client = new TokenServiceClient(appContext,
                        new HttpRequestChannel(appContext,
                                serverInfo.getMTMProxyURL().toString() + pathRegisterPushWithRecoveryId.toString(),
                                Collections.EMPTY_LIST,
                                PinningVerifierFactory.create(serverInfo.getPinningType(),
                                        serverInfo.getTrustedCertificates())));
                String recoveryId = storedRecoveryId();
                client.registerPushWithRecoveryId(Integer.valueOf(serverInfo.getOrganizationId()), recoveryId,
                        serialNumber(),
                        decodeString(tokenKeyMaterial.getFirst().findValue(TokenConfigs.secondaryConfig.getSecret())),
                        customId, pushProviderValue);
            } else {
                String pushProviderValue = null;
                if (pushProvider != null) {
                    pushProviderValue = pushProvider.value;
                }
                SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
                TokenServiceClient client = new TokenServiceClient(appContext,
                        new HttpRequestChannel(appContext,
                                serverInfo.getMTMProxyURL().toString() + pathRegisterPush.toString(),
                                Collections.EMPTY_LIST,
                                PinningVerifierFactory.create(serverInfo.getPinningType(),
                                        serverInfo.getTrustedCertificates())));
                // A primary token sends the recovery id from storage and an OTP over the internal
                // id. The provider value stays null when no provider is given.
                String recoveryKey = storage.loadString(recoveryKeyName.toString());
                client.registerPush(Integer.valueOf(serverInfo.getOrganizationId()), recoveryKey,
                        serialNumber(), activationCodeV.toString(), computeOtp(activationCodeV).toString(),
                        customId, pushProviderValue);
            }
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException e) {
            throw new TokenException(e.getCode().intValue());
        } catch (Exception e) {
            throw new TokenException(-1);
        }
        eventCallback.onTokenEvent(serialNumber(), TokenEvent.REGISTER_TOKEN_FOR_PUSH_WITH_ID,
                detectedTamperingSnapshot());
    }

    /**
     * Same protected-task pattern as computeOtp, with the challenge as the extra input.
     */
    private SecureCharArray computeCr(SecureCharArray challenge, SecureCharArray slotId) throws TokenException {
        return raspChecker.runProtected(raspCallback, raspConfig.asInt(),
                new ChainedAltFetchTask(this, challenge, slotId),
                new PairAltFetchTask(this, challenge, slotId), new AbortingStub(), null);
    }

    /**
     * Biometric authentication unlocks the decrypt cipher, which opens the derived secret. That
     * secret, not the PIN, then opens the token data and is destroyed right after.
     */
    private static TokenFacade loadWithBiometricSecret(String tokenSn, CancellationSignal signal,
                                                       IBiometricProgress progress, BiometricPromptText text,
                                                       boolean confirmationRequired, boolean useBiometricPrompt)
            throws TokenException {
        Cipher decryptCipher = biometricKeys.getDecryptCipher(tokenSn);
        Cipher authenticatedCipher = authenticate(appContext, signal, confirmationRequired, progress, text,
                decryptCipher, useBiometricPrompt);
        SecureCharArray secret = secureStorage.loadKeyWithCipher(tokenSn, authenticatedCipher);
        TokenFacade newToken = loadWithPin(tokenSn, secret);
        secret.destroy();
        return newToken;
    }

    /**
     * Reads the tertiaryConfig entry, which activation writes into the slot set; a missing entry
     * gives an empty string.
     */
    private String storedRecoveryId() {
        return decodeString(tokenKeyMaterial.getFirst().findValue(TokenConfigs.tertiaryConfig.getSecret()));
    }

    /**
     * A false return from storage.remove becomes -108, the same code the keystore deletions use.
     */
    private static void removeStoredData(String alias) throws TokenException {
        if (!storage.remove(alias)) {
            throw new TokenException(-108);
        }
    }

    /**
     * With useId the id is mapped to its secondary form before the cache lookup.
     */
    public static synchronized boolean isTokenReady(String tokenSn, boolean useId) {
        return isLoaded(tokenSn, useId);
    }

    /**
     * Same pattern as computeOtp, with an array of inputs.
     */
    private SecureCharArray computeMds(SecureCharArray[] elements, SecureCharArray slotId) throws TokenException {
        return raspChecker.runProtected(raspCallback, raspConfig.asInt(), new ArrayFetchTask(this, elements, slotId),
                new ArrayOperationTask(this, elements, slotId), new AbortingStub(), null);
    }

    /**
     * Decrypts the device key with the keystore cipher under deviceConfig. With a null pin the PIN
     * is taken from the RSA-encrypted import blob; otherwise the given pin is used. A lost
     * keystore key gives -124, and other token errors are rethrown with their code only.
     */
    private static TokenFacade loadWithAdvancedBiometrics(String tokenSn, SecureCharArray pin) throws TokenException {
        try {
            byte[] decryptedDeviceKeyBytes = new KeystoreCipher(tokenSn)
                    .decrypt(storage.loadData(tokenSn + TokenConfigs.deviceConfig.toString()), null);
            ProtectedValue deviceKeyValue = new ProtectedValue(decryptedDeviceKeyBytes);
            BiometricUtils.clearBytes(decryptedDeviceKeyBytes);
            TokenFacade newToken;
            if (pin == null) {
                SymmetricCipher rsaCipher = new KeyStoreRsaCipher(tokenSn, TokenConfigs.exportConfig);
                byte[] encryptedBytes = storage.loadData(tokenSn + TokenConfigs.importConfig.toString());
                // The decrypted PIN bytes go straight into a ProtectedValue, and the wrapper is
                // destroyed after the load.
                SecureCharArray storedPin = new SecureCharArray(new ProtectedValue(rsaCipher.decrypt(encryptedBytes, null)));
                BiometricUtils.clearBytes(encryptedBytes);
                newToken = loadWithPinAndKey(tokenSn, storedPin, deviceKeyValue);
                storedPin.destroy();
            } else {
                newToken = loadWithPinAndKey(tokenSn, pin, deviceKeyValue);
            }
            // Kept on the instance so persistTokenData can write with the device key later.
            newToken.advancedKeyMaterial = deviceKeyValue;
            return newToken;
        } catch (UnrecoverableKeyException e) {
            throw new TokenException(-124);
        } catch (TokenException e) {
            throw new TokenException(e.getCode());
        }
    }

    /**
     * Read from the primary holder rather than from tokenSerial, which is the storage id.
     */
    private String serialNumber() throws TokenException {
        return primarySlotsHolder.getDeviceId();
    }

    /**
     * Deletes only the signing-config alias for the given base; any keystore error becomes -108.
     */
    private static void deleteBiometricPinKey(String alias) throws TokenException {
        try {
            KeyStore ks = KeyStore.getInstance(TokenConfigs.fallbackConfig.toString());
            ks.load(null);
            ks.deleteEntry(alias + TokenConfigs.signingConfig.toString());
        } catch (Exception e) {
            throw new TokenException(-108);
        }
    }

    /**
     * Opens the token with the old PIN, asks the server for a new activation authenticated by an
     * OTP over keyPrefix+originKeyTag, and re-activates under the new PIN. Stored data is
     * committed beforehand so that any failure can restore it.
     */
    private TokenFacade changePinOnline(Context context, SecureCharArray oldPin, SecureCharArray newPin,
                                        ServerInfo serverInfo) throws TokenException {
        SecureCharArray oldOsId = keyPrefix.concat(originKeyTag, false);
        try {
            TokenFacade oldToken = loadWithPin(tokenSerial, oldPin);
            RecoverTokenResponse response = new TokenServiceClient(context,
                    new HttpRequestChannel(context,
                            serverInfo.getMTMProxyURL().toString() + pathChangePin.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .changePin(Integer.valueOf(serverInfo.getOrganizationId()),
                            oldToken.serialNumber(), oldOsId.toString(), oldToken.computeOtp(oldOsId).toString());
            // activate rejects an id that hasToken still reports, so this path depends on
            // commitToken having set both stored entries aside.
            TokenIds ids = tokenIdMapper.idsOf(tokenSerial);
            if (tokenStorage.commitToken(ids.primary) && tokenStorage.commitToken(ids.secondary)) {
                try {
                    // release drops this instance from the cache, so activate builds and caches a
                    // new one.
                    if (ready) {
                        release();
                    }
                    SecureCharArray activationCode = SecureCharArray.fromString(response.getFirstHalf());
                    SecureCharArray activationData = SecureCharArray.fromString(response.getSecondHalf());
                    TokenFacade newToken = activate(context, tokenSerial, activationCode, activationData, newPin,
                            serverInfo);
                    activationCode.destroy();
                    activationData.destroy();
                    // The -9 thrown here is caught just below, so the data is restored and the
                    // method returns null.
                    if (!tokenStorage.deleteToken(ids.primary) || !tokenStorage.deleteToken(ids.secondary)) {
                        throw new TokenException(-9);
                    }
                    return newToken;
                } catch (Exception e) {
                    // any failure restores the previously stored token data
                    tokenStorage.restoreToken(ids.primary);
                    tokenStorage.restoreToken(ids.secondary);
                }
            }
            // null reaches changePin when a commit fails or re-activation fails, and changePin
            // returns it as the new token.
            return null;
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException e) {
            throw new TokenException(e.getCode().intValue());
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    /**
     * Only removes the cache entry and clears ready; the key material and holders stay referenced
     * by the instance.
     */
    private void release() throws TokenException {
        try {
            tokenCache.remove(tokenSerial);
            ready = false;
        } catch (Exception e) {
            throw new TokenException(-1, e.getMessage(), e);
        }
    }

    /**
     * Deletes the export and hash aliases together; any keystore error becomes -108.
     */
    private static void deleteAdvancedBiometricKeys(String alias) throws TokenException {
        try {
            KeyStore ks = KeyStore.getInstance(TokenConfigs.fallbackConfig.toString());
            ks.load(null);
            ks.deleteEntry(alias + TokenConfigs.exportConfig.toString());
            ks.deleteEntry(alias + TokenConfigs.hashConfig.toString());
        } catch (Exception e) {
            throw new TokenException(-108);
        }
    }

    /**
     * Opens the token with the current PIN, asks the server for a new activation authenticated by
     * a challenge response, and re-activates under newPin with the same commit-and-restore pattern
     * as changePinOnline. Tokens with advanced biometrics are refused with -111.
     */
    private TokenFacade recover(Context context, ServerInfo serverInfo, String recoveryCode, String tokenSn,
                                SecureCharArray challenge, SecureCharArray pin, SecureCharArray newPin,
                                SecureCharArray recoverySecret) throws TokenException {
        TokenIdMapper mapper = tokenIdMapper;
        TokenIds ids = mapper.idsOf(tokenSn);
        if (isTokenSecuredWithAdvancedBiometrics(ids.primary)) {
            throw new TokenException(-111);
        }
        try {
            TokenFacade oldToken = load(ids.primary, pin, mapper.isSecondaryId(tokenSn));
            if (isSecondaryId(tokenSn)) {
                if (recoverySecret == null) {
                    throw new TokenException(-127);
                }
                if (!isSecondaryId(tokenSerial)) {
                    throw new TokenException(-130);
                }
                try {
                    // the stored recovery entry is decrypted with the supplied recovery secret
                    AttributeSet2 section = tokenKeyMaterial.findSlot(TokenConfigs.Groups.recovery.getSecret(),
                            TokenConfigs.Sections.recovery);
                    SecureCharArray recoveryKey = TokenConfigs.Entries.recoveryKey;
                    ProtectedValue storedEntry = section.findValue(recoveryKey.getSecret());
                    SymmetricCipher sessionCipher = new AesCipherWrapper(recoverySecret);
                    ProtectedValue decryptedEntry = new ProtectedValue(sessionCipher.decrypt(
                            storedEntry.decrypt(IdentityCipher.getInstance(), null), null));
                    section.setValue(recoveryKey.getSecret(), decryptedEntry);
                } catch (TokenException e) {
                    throw new TokenException(-129);
                }
            }
            // The challenge response is computed with the recovery code as slot id, and the server
            // answers with the two halves of a new activation.
            RecoverTokenResponse response = new TokenServiceClient(context,
                    new HttpRequestChannel(context,
                            serverInfo.getMTMProxyURL().toString() + pathRecoverToken.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .recoverToken(Integer.valueOf(serverInfo.getOrganizationId()), oldToken.serialNumber(),
                            recoveryCode,
                            oldToken.computeCr(challenge, SecureCharArray.fromString(recoveryCode)).toString());
            if (tokenStorage.commitToken(ids.primary) && tokenStorage.commitToken(ids.secondary)) {
                try {
                    if (ready) {
                        release();
                    }
                    TokenFacade newToken = activate(context, ids.primary,
                            SecureCharArray.fromString(response.getFirstHalf()),
                            SecureCharArray.fromString(response.getSecondHalf()), newPin, serverInfo);
                    if (!tokenStorage.deleteToken(ids.primary) || !tokenStorage.deleteToken(ids.secondary)) {
                        throw new TokenException(-9);
                    }
                    return newToken;
                } catch (Exception e) {
                    // any failure restores the previously stored token data
                    tokenStorage.restoreToken(ids.primary);
                    tokenStorage.restoreToken(ids.secondary);
                }
            }
            return null;
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException e) {
            throw new TokenException(e.getCode().intValue());
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    /**
     * Run first by every protected operation with the tampering set it was handed: the operation
     * goes on only while the library is initialised (-133 otherwise).
     */
    static void checkSecrets(Set<DetectedTamperingType> detected) throws TokenException {
        checkTokenLibraryInitialization();
    }

    /**
     * Writes an instance's current key material back under its id with a null PIN argument. When
     * advanced biometrics are on, the device key is added.
     */
    static void persistTokenData(TokenFacade facade) throws TokenException {
        if (facade.advancedBiometricsEnabled) {
            tokenStorage.storeKeyWithType(facade.tokenSerial, facade.tokenKeyMaterial, null, facade.advancedKeyMaterial);
            return;
        }
        tokenStorage.storeKey(facade.tokenSerial, facade.tokenKeyMaterial, null);
    }

    /**
     * Rejects secondary ids (-10) and ids already in storage (-5). It refreshes the tampering set,
     * derives master and slot sets through the provisioning session, stores the master set under
     * the PIN, and then registers the token online. Once the master set is stored, any failure in
     * the online part deletes the stored ids.
     */
    private static synchronized TokenFacade activate(Context context, String tokenSn, SecureCharArray activationCode,
                                                     SecureCharArray activationData, SecureCharArray pin,
                                                     ServerInfo serverInfo) throws TokenException {
        if (isSecondaryId(tokenSn)) {
            throw new TokenException(-10);
        }
        if (hasToken(tokenSn)) {
            throw new TokenException(-5);
        }

        // Runs the updater through raspChecker with the current flags and no callback, so
        // detectedTampering holds the result of this run before provisioning starts.
        TamperingSetUpdater updater = new TamperingSetUpdater();
        raspChecker.runProtected(null, raspConfig.asInt(), updater, updater, new AbortingStub(), null);
        try {
            // Headers for the provisioning channel only; the later MTM channels send an empty
            // header list.
            ArrayList<HttpRequestChannel.HttpHeader> headers = new ArrayList<>();
            headers.add(new HttpRequestChannel.HttpHeader("Content-Type", ProvisioningSession.encodedValue.toString()));
            headers.add(new HttpRequestChannel.HttpHeader("X-Organization-ID",
                    Integer.toString(serverInfo.getOrganizationId())));
            headers.add(new HttpRequestChannel.HttpHeader("X-Service-ID",
                    Integer.toString(serverInfo.getServiceId())));

            KeyAgreement protocol = new ProvisioningSession(new HttpRequestChannel(context,
                    serverInfo.getDskppProxyURL().toString(), headers,
                    PinningVerifierFactory.create(serverInfo.getPinningType(), serverInfo.getTrustedCertificates())),
                    serverInfo.getPublicKeyModulus(), serverInfo.getPublicKeyExponent());
            SecureCharArray dskppProxyURL = serverInfo.getDskppProxyURL();
            // validate runs after the session is built but before any key derivation.
            serverInfo.validate();
            Pair2<SlotSet, SlotSet> keys = protocol.deriveSessionKey(activationCode, activationData, dskppProxyURL);
            SlotSet masterKey = keys.getFirst();
            SlotSet slotKey = keys.getSecond();
            // The new instance has no holders yet, so ready comes only from the constructor test
            // until the holders below are filled.
            TokenFacade token = new TokenFacade(tokenSn, masterKey);
            token.primarySlotsHolder = new OcraTokenProvider(masterKey);
            token.primaryMacSlots = new TokenSlotCache(masterKey);
            // The master key data is written under the PIN and then read back to build the backup
            // holders. Primary and backup therefore never share one SlotSet object, and a failed
            // write or read stops activation before any online call.
            tokenStorage.storeKey(tokenSn, masterKey, pin);
            SlotSet backupKey = tokenStorage.loadKey(tokenSn, pin);
            token.backupSlotsHolder = new OcraTokenProvider(backupKey);
            token.backupSlotsHolder.resetState();
            token.backupMacSlots = new TokenSlotCache(backupKey);
            token.backupMacSlots.markAsBackup();
            try {
                // computeOtp is called on the not-yet-cached instance over the internal id; the
                // online steps reuse this same authCode.
                SecureCharArray authCode = keyPrefix.concat(keySuffix, false);
                if (storage.exists(recoveryKeyName.toString())) {
                    try {
                        return createOnlineTokenWithRecoveryId(context, tokenSn, pin, serverInfo, masterKey, slotKey,
                                token, backupKey, authCode);
                    } catch (TokenErrors.CodedException e) {
                        // Only server code 42 triggers the fallback: the stored recovery id is
                        // dropped and plain activation runs. Other codes reach the cleanup below.
                        if (e.getCode().intValue() != 42) {
                            throw e;
                        }
                        storage.remove(recoveryKeyName.toString());
                        return createOnlineTokenWithLists(context, tokenSn, pin, serverInfo, masterKey, slotKey,
                                token, backupKey, authCode);
                    }
                }
                return createOnlineTokenWithLists(context, tokenSn, pin, serverInfo, masterKey, slotKey, token,
                        backupKey, authCode);
            } catch (CertificateMismatchException e) {
                // Cleanup removes the primary entry and the secondary entry when one exists, then
                // maps the error: -140 for certificates, the server code, or 27 for anything else.
                deleteTokenIds(tokenSn);
                throw new TokenException(-140);
            } catch (TokenErrors.CodedException e) {
                deleteTokenIds(tokenSn);
                throw new TokenException(e.getCode().intValue());
            } catch (Exception e) {
                deleteTokenIds(tokenSn);
                throw new TokenException(27);
            }
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(27);
        }
    }

    /**
     * Removes the cache entry first so no loaded instance outlives its stored data.
     */
    private static void removeToken(String tokenSn) throws TokenException {
        if (tokenCache.containsKey(tokenSn)) {
            tokenCache.remove(tokenSn);
        }
        tokenStorage.delete(tokenSn);
    }

    /**
     * Activation when a recovery id is already stored. That id is sent with the activation and
     * copied into the slot set. Unlike the plain variant, it neither checks for an empty id nor
     * saves one.
     */
    private static TokenFacade createOnlineTokenWithRecoveryId(Context context, String tokenSn, SecureCharArray pin,
                                                               ServerInfo serverInfo, SlotSet masterKey,
                                                               SlotSet slotKey, TokenFacade token,
                                                               SlotSet backupKey, SecureCharArray authCode)
            throws TokenErrors.CodedException, CertificateMismatchException, TokenException {
        TokenServiceClient initClient = new TokenServiceClient(context,
                new HttpRequestChannel(context,
                        serverInfo.getMTMProxyURL().toString() + pathActivateWithRecoveryId.toString(),
                        Collections.EMPTY_LIST,
                        PinningVerifierFactory.create(serverInfo.getPinningType(),
                                serverInfo.getTrustedCertificates())));
        TokenActivationResponse activation = initClient
                .activateWithRecoveryId(Integer.valueOf(serverInfo.getOrganizationId()),
                        storage.loadString(recoveryKeyName.toString()), token.serialNumber(),
                        Integer.valueOf(5), token.computeOtp(authCode).toString(), authCode.toString());

        TokenServiceClient client = new TokenServiceClient(context,
                new HttpRequestChannel(context,
                        serverInfo.getMTMProxyURL().toString() + pathActivationSecret.toString(),
                        Collections.EMPTY_LIST,
                        PinningVerifierFactory.create(serverInfo.getPinningType(),
                                serverInfo.getTrustedCertificates())));
        String activationSecret;
        try {
            activationSecret = client.fetchActivationSecret(Integer.valueOf(serverInfo.getOrganizationId()),
                    activation.getTokenSerialNumber(), token.computeOtp(authCode).toString()).getValue();
        } catch (TokenException e) {
            throw new TokenException(-128);
        }
        slotKey.getFirst().put(TokenConfigs.secondaryConfig.getSecret(),
                SecureCharArray.fromString(activationSecret).getSecret(), AuthMethod.withPinWithApplicationId, true);
        slotKey.getFirst().put(TokenConfigs.tertiaryConfig.getSecret(),
                SecureCharArray.fromString(storage.loadString(recoveryKeyName.toString())).getSecret(),
                AuthMethod.none, true);
        tokenStorage.storeKey(tokenSn + slotSuffix.toString(), slotKey, pin);
        if (!token.serialNumber().equals(activation.getTokenSerialNumber())) {
            masterKey.store(SecureCharArray.fromString(activation.getTokenSerialNumber()));
            slotKey.store(SecureCharArray.fromString(activation.getTokenSerialNumber()));
            backupKey.store(SecureCharArray.fromString(activation.getTokenSerialNumber()));
            tokenStorage.storeKey(tokenSn, masterKey, null);
            tokenStorage.storeKey(tokenSn + slotSuffix.toString(), slotKey, null);
        }
        tokenCache.put(tokenSn, token);
        return token;
    }

    /**
     * With useId the lookup key is the secondary id derived from tokenSn.
     */
    private static boolean isLoaded(String tokenSn, boolean useId) {
        return tokenCache.containsKey(useId ? tokenIdMapper.toSecondaryId(tokenSn) : tokenSn);
    }

    /**
     * The old PIN opens the derived secret, which changePinOnline receives as both old and new
     * password, so the re-activated data is stored under that secret. secureStorage.storeKey then
     * runs with the old and new PIN, and the secret is destroyed on both success and failure.
     */
    private TokenFacade changeBiometricPin(SecureCharArray oldPin, SecureCharArray newPin, ServerInfo serverInfo)
            throws TokenException {
        SecureCharArray secret = secureStorage.loadKey(tokenSerial, oldPin);
        TokenFacade newToken;
        try {
            newToken = changePinOnline(appContext, secret, secret, serverInfo);
        } catch (TokenException e) {
            secret.destroy();
            throw e;
        }
        secret.destroy();
        secureStorage.storeKey(tokenSerial, oldPin, newPin);
        return newToken;
    }

    /**
     * The biometric prompt must succeed before the PIN is decrypted from the verify blob. The PIN
     * is destroyed after the load.
     */
    private static TokenFacade loadWithBiometricPin(String tokenSn, CancellationSignal signal,
                                                    IBiometricProgress progress, BiometricPromptText text,
                                                    boolean confirmationRequired, boolean useBiometricPrompt)
            throws TokenException {
        authenticate(appContext, signal, confirmationRequired, progress, text, null, useBiometricPrompt);
        SecureCharArray pin = loadBiometricPin(tokenSn);
        TokenFacade newToken = loadWithPin(tokenSn, pin);
        pin.destroy();
        return newToken;
    }

    /**
     * Fails with -6 when nothing is stored under the id. The key material is read before the cache
     * is touched, so a failed read leaves any cached instance as it was.
     */
    private static TokenFacade loadWithPin(String tokenSn, SecureCharArray pin) throws TokenException {
        if (!tokenExists(tokenSn, false)) {
            throw new TokenException(-6);
        }

        SlotSet keyMaterial = tokenStorage.loadKey(tokenSn, pin);
        TokenFacade newToken;
        // A cached instance is reused and its key material swapped, so every earlier reference
        // sees the reload.
        if (isTokenReady(tokenSn)) {
            newToken = tokenCache.get(tokenSn);
            newToken.tokenKeyMaterial = keyMaterial;
        } else {
            newToken = new TokenFacade(tokenSn, keyMaterial);
        }
        // This path uses the PIN alone, so any advanced-biometrics state from an earlier load is
        // cleared.
        newToken.ready = true;
        newToken.advancedBiometricsEnabled = false;
        newToken.advancedKeyMaterial = null;
        newToken.primarySlotsHolder = new OcraTokenProvider(keyMaterial);
        newToken.primaryMacSlots = new TokenSlotCache(keyMaterial);

        // Storage is read a second time so the backup holders get their own SlotSet, matching
        // the primary/backup split made at activation.
        SlotSet backupKeyMaterial = tokenStorage.loadKey(tokenSn, pin);
        newToken.backupSlotsHolder = new OcraTokenProvider(backupKeyMaterial);
        newToken.backupSlotsHolder.resetState();
        newToken.backupMacSlots = new TokenSlotCache(backupKeyMaterial);
        newToken.backupMacSlots.markAsBackup();
        tokenCache.put(tokenSn, newToken);
        return newToken;
    }

    /**
     * Mirror of loadWithPin for data that needs both PIN and device key. It sets
     * advancedBiometricsEnabled, and non-token errors become -1 with their cause attached.
     */
    private static TokenFacade loadWithPinAndKey(String tokenSn, SecureCharArray pin, ProtectedValue deviceKeyValue)
            throws TokenException {
        if (!tokenExists(tokenSn, false)) {
            throw new TokenException(-6);
        }

        try {
            SlotSet keyMaterial = tokenStorage.loadKeyWithType(tokenSn, pin, deviceKeyValue);
            TokenFacade newToken;
            if (isTokenReady(tokenSn)) {
                newToken = tokenCache.get(tokenSn);
                newToken.tokenKeyMaterial = keyMaterial;
            } else {
                newToken = new TokenFacade(tokenSn, keyMaterial);
            }
            newToken.advancedBiometricsEnabled = true;
            newToken.primarySlotsHolder = new OcraTokenProvider(keyMaterial);
            newToken.primaryMacSlots = new TokenSlotCache(keyMaterial);

            SlotSet backupKeyMaterial = tokenStorage.loadKeyWithType(tokenSn, pin, deviceKeyValue);
            newToken.backupSlotsHolder = new OcraTokenProvider(backupKeyMaterial);
            newToken.backupSlotsHolder.resetState();
            newToken.backupMacSlots = new TokenSlotCache(backupKeyMaterial);
            newToken.backupMacSlots.markAsBackup();
            tokenCache.put(tokenSn, newToken);
            return newToken;
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1, e.getMessage(), e);
        }
    }

    /**
     * When a biometric secret exists for tokenSn, the PIN opens that secret and the secret opens
     * the data. With useId the data is read under the secondary id, while the biometric test still
     * uses tokenSn.
     */
    private static TokenFacade load(String tokenSn, SecureCharArray pin, boolean useId) throws TokenException {
        if (hasBiometricSecret(tokenSn)) {
            SecureCharArray secret = secureStorage.loadKey(tokenSn, pin);
            TokenFacade token = loadWithPin(useId ? tokenIdMapper.toSecondaryId(tokenSn) : tokenSn, secret);
            secret.destroy();
            return token;
        }
        return loadWithPin(useId ? tokenIdMapper.toSecondaryId(tokenSn) : tokenSn, pin);
    }

    /**
     * A null text gives null. An empty subtitle or description becomes an empty string, while
     * title and negative button are taken as they are.
     */
    private static TokenSet toPromptTexts(BiometricPromptText text) {
        if (text == null) {
            return null;
        }
        SecureCharArray title = SecureCharArray.fromString(text.getTitle());
        SecureCharArray subtitle = TextUtils.isEmpty(text.getSubtitle())
                ? SecureCharArray.fromString("") : SecureCharArray.fromString(text.getSubtitle());
        SecureCharArray description = SecureCharArray.fromString(!TextUtils.isEmpty(text.getDescription())
                ? text.getDescription() : "");
        SecureCharArray negativeButton = SecureCharArray.fromString(text.getNegativeButtonText());
        return new TokenSet(title, subtitle, description, negativeButton);
    }

    /**
     * Decodes as UTF-8 through the identity cipher. Any failure, including a null value, gives an
     * empty string.
     */
    private static String decodeString(ProtectedValue value) {
        try {
            return new String(value.decrypt(IdentityCipher.getInstance(), null), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Uses a main-thread adapter when a progress callback is given and a no-op listener otherwise.
     * With no cipher it runs a plain prompt and returns null; with a cipher it returns the cipher
     * the prompt unlocked.
     */
    private static Cipher authenticate(Context context, CancellationSignal signal, boolean confirmationRequired,
                                       IBiometricProgress progress, BiometricPromptText text, Cipher cipher,
                                       boolean useBiometricPrompt) throws TokenException {
        AuthListener authListener;
        if (progress != null) {
            authListener = new BiometricProgressAdapter(progress);
        } else {
            authListener = NoOpBiometricProgress.instance;
        }
        Authenticator2 fingerAuthenticator = Biometrics.from(context).authenticator(useBiometricPrompt);
        if (cipher == null) {
            authenticateWithoutCipher(signal, confirmationRequired, text, authListener, fingerAuthenticator);
            return null;
        }
        return authenticateWithCipher(signal, confirmationRequired, text, cipher, authListener, fingerAuthenticator);
    }

    /**
     * Any non-zero result code is thrown as a TokenException with that code. onSuccess is called
     * only after a zero result.
     */
    private static Cipher authenticateWithCipher(CancellationSignal signal, boolean confirmationRequired,
                                                 BiometricPromptText text, Cipher cipher, AuthListener authListener,
                                                 Authenticator2 fingerAuthenticator) throws TokenException {
        Authenticator2.AuthResult authResult = fingerAuthenticator.authenticateWithCipher(signal, authListener,
                confirmationRequired, toPromptTexts(text), cipher);
        if (authResult.code != 0) {
            throw new TokenException(authResult.code);
        }
        authListener.onSuccess();
        return authResult.cipher;
    }

    /**
     * Sends an OTP over the internal id and fails with 33 when the server does not report the
     * token as valid. The PIN and biometric setup steps call it before writing any keys.
     */
    private void verifyOnline(Context context, ServerInfo serverInfo) throws TokenException {
        SecureCharArray activationCodeV = keyPrefix.concat(keySuffix, false);
        if (!verifyToken(context, serverInfo, activationCodeV, computeOtp(activationCodeV), serialNumber())) {
            throw new TokenException(33);
        }
    }

    /**
     * Same as authenticateWithCipher but with no cipher to hand back.
     */
    private static void authenticateWithoutCipher(CancellationSignal signal, boolean confirmationRequired,
                                                  BiometricPromptText text, AuthListener authListener,
                                                  Authenticator2 fingerAuthenticator) throws TokenException {
        int authResult = fingerAuthenticator.authenticate(signal, authListener, confirmationRequired,
                toPromptTexts(text));
        if (authResult != 0) {
            throw new TokenException(authResult);
        }
        authListener.onSuccess();
    }

    /**
     * PackageVerifier checks osId against the application's package name; a mismatch gives -134.
     */
    private static void validateOsId(SecureCharArray osId) throws TokenException {
        if (!new PackageVerifier(new OcraParamsSource(new OcraParams())).verify(osId, appContext.getPackageName())) {
            throw new TokenException(-134);
        }
    }

    /**
     * The secondary entry is deleted only when present, so activation cleanup works whether or not
     * the slot set was stored.
     */
    private static void deleteTokenIds(String tokenSn) throws TokenException {
        TokenIds ids = tokenIdMapper.idsOf(tokenSn);
        tokenStorage.delete(ids.primary);
        if (tokenStorage.hasToken(ids.secondary)) {
            tokenStorage.delete(ids.secondary);
        }
    }

    /**
     * Moves the secondary entry from one password to another: it is read with currentPin and
     * written with newPin. Callers pass PIN then secret when enabling the biometric-secret mode,
     * and secret then PIN when removing it.
     */
    private static void reencryptSecondary(String tokenSn, SecureCharArray currentPin, SecureCharArray newPin)
            throws TokenException {
        TokenIds ids = tokenIdMapper.idsOf(tokenSn);
        SlotSet secondaryData = tokenStorage.loadKey(ids.secondary, currentPin);
        tokenStorage.storeKey(ids.secondary, secondaryData, newPin);
    }

    /**
     * Rejects prompt text that does not fit the chosen prompt kind before any prompt is shown.
     */
    private static void checkPrompt(boolean useBiometricPrompt, BiometricPromptText text) throws TokenException {
        BiometricPromptValidator.getInstance();
        BiometricPromptValidator.validate(useBiometricPrompt, text);
    }

    /**
     * Returns the server's validity flag. Certificate and coded server errors are mapped, and
     * other exceptions propagate.
     */
    private static boolean verifyToken(Context context, ServerInfo serverInfo, SecureCharArray activationCode,
                                       SecureCharArray otp, String serial) throws TokenException {
        try {
            return new TokenServiceClient(context,
                    new HttpRequestChannel(context,
                            serverInfo.getMTMProxyURL().toString() + pathVerifyToken.toString(),
                            Collections.EMPTY_LIST,
                            PinningVerifierFactory.create(serverInfo.getPinningType(),
                                    serverInfo.getTrustedCertificates())))
                    .verifyToken(Integer.valueOf(serverInfo.getOrganizationId()), (Integer) null, otp.toString(),
                            activationCode.toString(), serial)
                    .getValid();
        } catch (CertificateMismatchException e) {
            throw new TokenException(-140);
        } catch (TokenErrors.CodedException ex) {
            throw new TokenException(ex.getCode().intValue());
        }
    }

    /**
     * With useId the storage check uses the secondary id.
     */
    private static boolean tokenExists(String tokenSn, boolean useId) throws TokenException {
        return tokenStorage.hasToken(useId ? tokenIdMapper.toSecondaryId(tokenSn) : tokenSn);
    }

    /**
     * An empty array gives an empty result; a null element throws NullPointerException.
     */
    private static SecureCharArray[] toSecureStrings(CharArrayExt[] challenges) {
        SecureCharArray[] values = new SecureCharArray[challenges.length];
        for (int i = 0; i < challenges.length; ++i) {
            values[i] = challenges[i].getBuffer();
        }
        return values;
    }

    /**
     * Listener used when the caller passes no progress callback; both events are ignored.
     */
    static final class NoOpBiometricProgress implements AuthListener {
        static final NoOpBiometricProgress instance = new NoOpBiometricProgress();

        private NoOpBiometricProgress() {
        }

        @Override
        public final void onSuccess() {
        }

        @Override
        public final void onFailure() {
        }
    }

    /**
     * Forwards biometric success and failure to the caller's progress callback on the main thread,
     * by posting notifier runnables through its own main-looper handler.
     */
    static final class BiometricProgressAdapter implements AuthListener {
        private final Handler handler = new Handler(Looper.getMainLooper());
        final IBiometricProgress progress;

        private BiometricProgressAdapter(IBiometricProgress callback) {
            progress = callback;
        }

        @Override
        public final void onFailure() {
            handler.post(new FingerAuthFailureNotifier(this));
        }

        @Override
        public final void onSuccess() {
            handler.post(new FingerAuthSuccessNotifier(this));
        }
    }

    /**
     * Operation that activate passes to raspChecker in two of the task positions. Its execute
     * replaces the shared detectedTampering set with the set it receives, so later events report
     * that set.
     */
    static final class TamperingSetUpdater implements TokenOperation {
        private TamperingSetUpdater() {
        }

        @Override
        public final Object execute(Object detected) throws TokenException {
            detectedTampering.clear();
            detectedTampering.addAll((Set<DetectedTamperingType>) detected);
            return null;
        }
    }
}
