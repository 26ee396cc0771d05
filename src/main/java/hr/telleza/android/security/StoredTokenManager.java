/*
 * Turns a token ID into file names in a SecretStore and moves the records under those names
 * between their current and backup names. Each token has a fixed and a volatile record, and each
 * record can have a backup. deriveName hashes a suffixed ID into a short name of letters and
 * digits. commitToken, restoreToken and deleteToken all handle the fixed record before the
 * volatile one, through the store's verifySecret and removeSecret. The constructor also sets up
 * the DefaultKeyProvider that subclasses reach through getCipher.
 */
package hr.telleza.android.security;

import android.content.Context;
import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class StoredTokenManager {
    private SecretStore store=null;
    private SymmetricCipher cipher=null;
    /**
     * Holds the Base64 text of the salt used by deriveName.
     */
    private static final SecureCharArray masterKey=CharGenerator.create().deriveE().deriveAp().deriveSs().deriveU().deriveAk().deriveQ().deriveAc().deriveAn().deriveN().deriveRr().deriveAn().deriveKk().deriveWw().deriveKk().deriveI().deriveFf().deriveCc().deriveVv().derivePp().derivePp().deriveMm().deriveV().deriveW().deriveW().generateSafe();
    /**
     * The suffixes keep the fixed, volatile and backup names of one token apart before hashing.
     */
    private static String fixedSuffix="_fixed";
    private static String volatileSuffix="_volatile";
    private static String backupSuffix="_backup";



    protected Context ctx;
   
    public StoredTokenManager(SecretStore secretStore, Context ctx) throws TokenException {
        // A null store throws 19; ctx is kept as given and used for every store call.
        if (secretStore==null){
            throw new TokenException(19);
        } else {
            this.ctx=ctx;
            store = secretStore;
            cipher = new DefaultKeyProvider();
        }
    }

    public static String fixedName(String tokenID) throws TokenException{
        return deriveName(tokenID+ StoredTokenManager.fixedSuffix);
    }

    public static String volatileName(String tokenID) throws TokenException{
        return deriveName(tokenID+StoredTokenManager.volatileSuffix);
    }

    private static String backupName(String tokenID) throws TokenException{
        return deriveName(tokenID+StoredTokenManager.backupSuffix);
    }

    /**
     * The same input always gives the same name. For example, ID "abc" becomes "abc_fixed" in
     * fixedName, and that string is what gets hashed here.
     */
    private static String deriveName(String tokenID) throws TokenException {
        char[] tmp=masterKey.getChars();
        String tmpSalt=(new String(tmp));
        byte[] salt=android.util.Base64.decode(tmpSalt, Base64.DEFAULT);
        try{
        // PBKDF2 runs 1000 iterations. The key length here is counted in bits, so 16 yields a
        // two-byte HMAC key.
        PBEKeySpec spec=new PBEKeySpec(tokenID.toCharArray(), salt, 1000, 16);
        SecretKeyFactory keyFactory=SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        SecretKey key=keyFactory.generateSecret(spec);

        // hashing
        byte[] digest;
        Mac hmac=Mac.getInstance("HmacSHA256");
        hmac.init(key);
        // The HMAC input is the ID's bytes, obtained by wrapping it in SecureCharArray and opening
        // that with IdentityCipher.
        byte[] encrypted=SecureCharArray.fromString(tokenID).getSecret().decrypt(IdentityCipher.getInstance(),null);
        digest=hmac.doFinal(encrypted);
        StringBuffer buffy=new StringBuffer(9);
        for (byte b:digest){

            // Only bytes strictly between the bounds pass, so 'a', 'z', 'A', 'Z', '0' and '9'
            // themselves are skipped. Because bytes are signed, values of 128 and up are negative
            // and never match.
            if (((b>'a')&&(b<'z'))||((b>'A')&&(b<'Z'))||((b>'0')&&(b<'9'))){
                buffy.append((char)b);
                // The name is capped at eight characters; if fewer than eight of the 32 digest
                // bytes qualify, the name is shorter.
                if (buffy.length()>=8){
                    break;
                }
            }
        }

        return buffy.toString();
        }catch(Exception e){
        // Any failure is wrapped as -1, with the cause kept.
        throw new TokenException(-1,e);
            }
        }

    protected final SecretStore getStore(){
        return this.store;
    }

    protected final SymmetricCipher getCipher() throws TokenException {
        return this.cipher;
    }

    public final boolean commitToken(String tokenId) throws TokenException{
        boolean success=false;

            // With TokenFileStore, verifySecret(a, b) moves the file a to b, so committing moves
            // each current record to its backup name. backupName is applied to the name that is
            // already hashed.
            String tmpTokenId=fixedName(tokenId);

        //-- fixed verify  backup
            try {
                success=this.store.verifySecret(tmpTokenId,backupName(tmpTokenId),ctx);
            } catch (Exception e) {
                success=false;
            }
            //--vrati fixed backup
            if (!success) {
                // The return value of this move back is ignored; the caller only sees false.
                this.store.verifySecret(backupName(tmpTokenId),tmpTokenId,ctx);
                return false;
            }

            tmpTokenId=volatileName(tokenId);

        //-- volatile verify  backup
            try {
                success=this.store.verifySecret(tmpTokenId,backupName(tmpTokenId),ctx);
            } catch (Exception e) {
                success=false;
            }
            // --- vrati oba backup-a
            if (!success) {
                // fixedName is computed again here because tmpTokenId now holds the volatile name.
                // The fixed record, already moved, is moved back first, then the volatile one.
                this.store.verifySecret(backupName(fixedName(tokenId)),fixedName(tokenId),ctx);
                this.store.verifySecret(backupName(tmpTokenId),tmpTokenId,ctx);
                return false;
            }
            return true;
    }

    public final boolean restoreToken(String tokenId){
        boolean success=true;
        try {
            String tmpTokenId=fixedName(tokenId);
            //--restorea fi-ixed
            success=this.store.verifySecret(backupName(tmpTokenId),tmpTokenId,ctx);
            tmpTokenId=volatileName(tokenId);
            //--restorea volatile
            if (success) {
                success=this.store.verifySecret(backupName(tmpTokenId),tmpTokenId,ctx);
            }
        } catch (Exception ex) {
            success=false;
        }
        return success;

    }


    public final boolean deleteToken(String tokenId){
        boolean success=true;
        try {
            String tmpTokenId=fixedName(tokenId);
                //--delete fi-ixed
            success=this.store.removeSecret(backupName(tmpTokenId),ctx);
            tmpTokenId=volatileName(tokenId);
                //--delete volatile
            if (success) {
                success=this.store.removeSecret(backupName(tmpTokenId),ctx);
            }
        } catch (Exception ex) {
            success=false;
        }
        return success;
    }
 
    /**
     * Removes both stored records of the token; its backups are left to deleteToken.
     */
    public final boolean delete(String tokenId) throws TokenException {
        boolean fixedRemoved = this.store.removeSecret(fixedName(tokenId), ctx);
        // The volatile removal is the left operand, so it always runs, even when the fixed record
        // was already gone.
        return this.store.removeSecret(volatileName(tokenId), ctx) && fixedRemoved;
    }

    public final boolean hasToken(String tokenId) throws TokenException {
        // Only the fixed record is checked; hasCompleteToken below needs both.
        return this.store.hasSecret(fixedName(tokenId),ctx);
    }
    public final boolean hasCompleteToken(String tokenId) throws TokenException {
        return this.store.hasSecret(fixedName(tokenId),ctx) && this.store.hasSecret(volatileName(tokenId), ctx);
    }
}
