/*
 * Stores and loads a token's SlotSet as two encrypted records, fixed and volatile, under the names
 * from StoredTokenManager. Writing serializes each AttributeSet2 with TokenCollectionWriter inside
 * a TokenSession and encrypts the result with DefaultKeyProvider; the keyed variants then encrypt
 * it again with AesCipher and a caller key before saving. Reading removes the layers in reverse
 * order and merges both records into one SlotSet. The fixed record's session also takes the PIN
 * and package name, while the volatile record's session takes only the store password. getCounter
 * derives an int from the PIN and the store password.
 */
package hr.telleza.android.security;

import android.content.Context;
import android.util.Base64;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.tokenbasesdk.dataModel.AttributeSet2;
import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.dataModel.SlotSet;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class TokenSynchronizer extends StoredTokenManager implements KeyRepository{
	/**
	 * Base64 text of the salt used by getCounter.
	 */
	private static final SecureCharArray keyMaterial=CharGenerator.create().deriveJ().deriveQq().deriveAt().deriveAl().deriveG().deriveOo().deriveKk().deriveL().deriveAl().deriveRr().deriveH().derivePp().deriveJ().deriveDd().deriveAo().deriveHh().deriveAm().deriveA().deriveJj().deriveU().deriveQ().deriveGg().deriveW().deriveW().generateSafe();

	public TokenSynchronizer(SecretStore secretStore, Context ctx) throws TokenException {
		super(secretStore,ctx);

	}

    public static final String getLibraryVersion(){
        return "10.1.0";
    }
    @Override
	public int getCounter(SecureCharArray pin) throws TokenException{
		char[] tmp=keyMaterial.getChars();
		String tmpSalt=(new String(tmp));
        byte[] salt=android.util.Base64.decode(tmpSalt, Base64.DEFAULT);
        try{
    		// The key is PBKDF2 over the PIN with 1000 iterations and a length of 16 bits, and it
    		// keys an HMAC-SHA256 over the store password's bytes.
    		PBEKeySpec spec=new PBEKeySpec(pin.getChars(), salt, 1000, 16);
    		SecretKeyFactory keyFactory=SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
    		SecretKey key=keyFactory.generateSecret(spec);

    		// counter
    		byte[] digest;
            Mac mac=Mac.getInstance("HmacSHA256");
    		mac.init(key);
    		byte[] pin2=SecureCharArray.fromChars(this.getStore().generatePassword()).getSecret().decrypt(IdentityCipher.getInstance(), null);
    		digest=mac.doFinal(pin2);

    		byte[] counterreverse=new byte[4];
            ProtectedValue.wipe(counterreverse);
    		// Folds the 32-byte digest into 4 bytes by XOR: byte i goes into slot i%4, so slot 0 =
    		// d0^d4^...^d28. The same PIN and store password always give the same int.
    		for (int i=0; i<digest.length; i++){
    			counterreverse[i%4]=(byte)(counterreverse[i%4]^digest[i]);
    		}
            return new ProtectedValue(counterreverse).asInt();
        }catch(Exception e){
            throw new TokenException(-1,e);
        }
    }

    @Override
    public SlotSet loadKey(String tokenID, SecureCharArray pin) throws TokenException {
        return this.fetchTokenInternal(tokenID,pin,false,null);
    }

    @Override
    public SlotSet loadKeyWithType(String tokenID, SecureCharArray pin, ProtectedValue key) throws TokenException {
        return this.fetchTokenInternal(tokenID,pin,true,key);
    }

    private SlotSet fetchTokenInternal(String tokenId, SecureCharArray pin, boolean useKeystore, ProtectedValue keystoreKey) throws TokenException{
		// A null PIN throws 16 before any record is read.
		if (pin==null){
			throw new TokenException(16);
		}
		AttributeSet2 slot=new AttributeSet2();
		List<AttributeSet2> entries=new ArrayList<>();

		try{
			//fixed
			try (TokenSession sess=TokenSession.createWithPin(SecureCharArray.fromChars(this.getStore().generatePassword()), pin, SecureCharArray.fromString(ctx.getPackageName()))){
				readEntries(StoredTokenManager.fixedName(tokenId),slot, entries, sess, useKeystore, keystoreKey);
			}
			//volatile
			try (TokenSession sess=TokenSession.create(SecureCharArray.fromChars(this.getStore().generatePassword()))){
				readEntries(StoredTokenManager.volatileName(tokenId),slot, entries, sess, useKeystore, keystoreKey);
				return new SlotSet(slot, entries.toArray(new AttributeSet2[0]));
			}
		}catch (Exception e){
			throw new TokenException(-1,e);
		}
	}

	
	private void readEntries(String tokenId, AttributeSet2 slots, List<AttributeSet2> entries, TokenSession sess, boolean useKeystore, ProtectedValue keystoreKey) throws TokenException{
        byte[] tokenCipherBytes=this.getStore().loadSecret(tokenId, ctx);
        // In keyed records the AesCipher layer is on the outside, so it comes off first, then the
        // DefaultKeyProvider layer.
        byte[] tokenCipherBytesadel=useKeystore?new AesCipher(keystoreKey).decrypt(tokenCipherBytes, null):tokenCipherBytes;
        byte[] tokenPlainBytes=this.getCipher().decrypt(tokenCipherBytesadel,null);
        ByteArrayInputStream tokenPlainStream= new ByteArrayInputStream(tokenPlainBytes);
        int counter=0;
        TokenCollectionParser tokParser=new TokenCollectionParser(tokenPlainStream);
        // Skips the leading marker byte that writeEntries writes.
        tokParser.readByte();
        // The first collection is merged into slots. Each following collection number i is merged
        // into entries[i], which is created if missing. For example, a fixed record with two
        // entries and a volatile record with three give three merged entries.
        AttributeSet2 slot=tokParser.readCollection(sess);
        slots.addAll(slot);
        while(tokenPlainStream.available()>0){
               if (counter>=entries.size()){
                    entries.add(new AttributeSet2());
               }
                AttributeSet2 entry=tokParser.readCollection( sess);
                entries.get(counter).addAll(entry);
                counter++;
        }
	}

    @Override
    public void storeKey(String tokenID, SlotSet set, SecureCharArray pin) throws TokenException{
        this.storeTokenInternal(tokenID, set, pin, null,false);
	}
	
	@Override
	public void storeKeyWithType(String tokenID, SlotSet set, SecureCharArray pin, ProtectedValue key) throws TokenException {
		this.storeTokenInternal(tokenID,set,pin,key,true);
	
	}

    private void storeTokenInternal(String tokenId, SlotSet slots, SecureCharArray pin, ProtectedValue keystoreKey, boolean useKeystore) throws TokenException{

		// With a null PIN only the volatile record is written and any existing fixed record is
		// left as it was, although loading still requires a PIN.
		if (pin!=null){
            try (TokenSession fixedSess=TokenSession.createWithPin(SecureCharArray.fromChars(this.getStore().generatePassword()), pin,SecureCharArray.fromString(ctx.getPackageName()))){
                this.writeEntries(StoredTokenManager.fixedName(tokenId), slots, fixedSess,useKeystore, keystoreKey);
            }
        }
        try (TokenSession volatileSess=TokenSession.create(SecureCharArray.fromChars(this.getStore().generatePassword()))){
            this.writeEntries(StoredTokenManager.volatileName(tokenId), slots, volatileSess,useKeystore, keystoreKey);
        }
	}

	
	private void writeEntries(String tokenId, SlotSet slots, TokenSession sess, boolean useKeystore, ProtectedValue keystoreKey) throws TokenException{
        ByteArrayOutputStream bout= new ByteArrayOutputStream();
        TokenCollectionWriter tokwriter=new TokenCollectionWriter(bout);
        // Marker 1 comes first, then every AttributeSet2 of the SlotSet in iteration order; both
        // records get the same slots, each through its own session.
        tokwriter.writeMarker((byte)1);
        for(AttributeSet2 slot:slots){
            tokwriter.writeCollection(slot,sess);
        }
        tokwriter.flush();
        byte[] tokenBytes;
        if (useKeystore){
           SymmetricCipher aesCipher=new AesCipher(keystoreKey);
           // DefaultKeyProvider is the inner layer and AesCipher the outer, matching the order in
           // which readEntries removes them.
           byte[] midway=getCipher().encrypt(bout.toByteArray(),null);
           tokenBytes=aesCipher.encrypt(midway,null);
            this.getStore().saveSecret(tokenBytes, tokenId, ctx);
            // The intermediate and final arrays are cleared after saving; the unkeyed branch below
            // clears nothing.
            BiometricUtils.clearBytes(midway);
            BiometricUtils.clearBytes(tokenBytes);

        }else{
           tokenBytes=getCipher().encrypt(bout.toByteArray(),null);
            this.getStore().saveSecret(tokenBytes, tokenId, ctx);
    }

    }

}
