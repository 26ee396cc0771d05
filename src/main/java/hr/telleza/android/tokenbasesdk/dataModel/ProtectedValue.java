package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.security.PasswordBasedDefaultCipher;
import hr.telleza.android.security.SymmetricCipher;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * The class represents a value which cannot be read in plain, it is encrypted with a ephemeral password.
 * Cleanup is not guaranteed, but recycle method in most cases should be called when ProtectedValue goes out of scope.
 * Recycled ProtectedValue cannot be used.
 */
public final class ProtectedValue {
	private static SecureRandom sr=null;

	private static SymmetricCipher sc=null;

	private static byte[] k=null;

	private byte[] hello;

	private boolean hasQuit=false;

	/**
	 * empty constructor, protects an empty value
	 */
	public ProtectedValue() throws TokenException {
		this(new byte[0]);
	}

	/**
	 * factory method to create a ProtectedValue from int
	 * @param i int
	 * @return ProtectedValue, or null if it cannot be created
	 */
	public static ProtectedValue fromInt(int i) {
		try {
			byte[] bytes=new byte[4];
			for (int idx=bytes.length-1; idx >= 0; idx-=1) {
				bytes[idx]=(byte)(i&0xFF);
				i>>=8;
			}
			return new ProtectedValue(bytes);
		} catch (TokenException e) {
			return null;
		}
	}

	/**
	 * decrypts the value and returns it as a string
	 * @return string, or empty string if it cannot be decrypted
	 */
	private String decryptToString() {
		try {
			byte[] plain=sc.decrypt(this.hello, k);
			char[] chars=BiometricUtils.utf8ToChars(plain);
			return new String(chars);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * return length of the decrypted value, 0 if there is no value
	 * @return length
	 */
	public final int length() throws TokenException {
		byte[] data=this.hello;
		if (data==null) {
			return 0;
		}
		byte[] plain=null;
		int size=0;
		try {
			plain = sc.decrypt(data, k);
			if (plain != null) {
				size = plain.length;
			}
			return size;
		} finally {
			wipe(plain);
		}
	}

	/**
	 * recycle the protected value
	 * WARNING: it is not guaranteed that all other copies of protected value are recycled!
	 * byte arrays are not guaranteed to be zeroed! no optimal implementation is available in Java!
	 */
	public final void recycle() {
		if (this.hello!=null) {
			wipe(this.hello);
			this.hello=null;
		}
		hasQuit=true;
	}

	/**
	 * increases own value for 1
	 * @throws TokenException
	 */
	public final void increment() throws TokenException {
		if (hasQuit) {
			throw new TokenException(11);
		}
		if (this.hello==null) {
			return;
		}
		byte[] plain=sc.decrypt(this.hello, k);
		try {
			for (int idx=plain.length-1; idx>=0; idx-=1) {
				if (plain[idx] == -1) {
					plain[idx]=0;
					continue;
				}
				plain[idx]++;
				break;
			}
			wipe(this.hello);
			this.hello=sc.encrypt(plain, k);
		} finally {
			wipe(plain);
		}
	}

	/**
	 * return int representation of protectedData
	 * @return int
	 */
	public final int asInt() throws TokenException {
		if (hasQuit || hello==null) {
			throw new TokenException(11);
		}
		int value=0;
		byte[] plain=sc.decrypt(hello, k);
		try {
			if (plain != null && plain.length == 4) {
				for (int idx = 0; idx < plain.length; idx += 1) {
					value<<=8;
					value=value | (plain[idx]&0xFF);
				}
			} else {
				throw new TokenException(10);
			}
		} finally {
			wipe(plain);
		}
		return value;
	}

	/**
	 * compare equality based on content
	 * recycled values are never equal, values that cannot be decrypted are not equal
	 */
	@Override
	public final boolean equals(Object object) {
		if (object == null || !(object instanceof ProtectedValue)) {
			return false;
		}
		ProtectedValue hello=(ProtectedValue)object;
		if (this.hasQuit || hello.hasQuit) {
			return false;
		}
		if (this.hello==null && hello.hello==null) {
			return true;
		} else if (this.hello==null || hello.hello==null) {
			return false;
		}
		byte[] plain=null;
		byte[] otherPlain=null;
		try {
			if (this.hello.length!=hello.hello.length) {
				return false;
			}
			plain=sc.decrypt(this.hello, k);
			otherPlain=sc.decrypt(hello.hello, k);
			if (plain.length!=otherPlain.length) {
				return false;
			}
			for (int idx=0; idx<plain.length; idx++) {
				if (plain[idx]!=otherPlain[idx]) {
					return false;
				}
			}
			return true;
		} catch (TokenException e) {
			return false;
		} finally {
			wipe(plain);
			wipe(otherPlain);
		}
	}

	/**
	 * return long representation of protectedData
	 * @return long
	 */
	public final long asLong() throws TokenException {
		if (hasQuit || this.hello==null) {
			throw new TokenException(11);
		}
		long value=0;
		byte[] plain=sc.decrypt(this.hello, k);
		try {
			if (plain == null) {
				throw new TokenException(10);
			}
			if (plain.length != 8) {
				throw new TokenException(10, "Size is: " + plain.length / 8);
			}
			for (int idx=0; idx<plain.length; idx+=1) {
				value=value<<8;
				value=value|(plain[idx]&0xFF);
			}
		} finally {
			wipe(plain);
		}
		return value;
	}

	/**
	 * return boolean representation of protectedData
	 * @return boolean
	 */
	public final boolean asBoolean() throws TokenException {
		if (hasQuit || this.hello==null) {
			throw new TokenException(11);
		}
		byte flag=0;
		byte[] plain=sc.decrypt(this.hello, k);
		try {
			if (plain == null || plain.length != 1) {
				throw new TokenException(10);
			}
			flag=plain[0];
		} finally {
			wipe(plain);
		}
		return flag!=0;
	}

	/**
	 * return information about protectedValue, its plain content hidden
	 * @return string
	 */
	@Override
	public final String toString() {
		StringBuilder builder=new StringBuilder();
		if (this.hello==null) {
			builder.append("null; ");
		} else {
			try {
				builder.append("as string: ");
				builder.append("hidden");
				builder.append("\n");
				builder.append("; ");
				builder.append("decrypted: ");
				sc.decrypt(this.hello, k);
				builder.append("TODO");
				builder.append("; ");
				builder.append("\n");
			} catch (Exception e) {
				builder.append("unable to decrypt; ");
				builder.append("\n");
			}
			builder.append("encrypted: ");
			builder.append("TODO");
			builder.append("; ");
			builder.append("\n");
		}
		builder.append("recycled: ");
		builder.append(this.hasQuit);
		builder.append("; ");
		builder.append("\n");
		builder.append(super.toString());
		return builder.toString();
	}

	/**
	 * creates a new protected value from clear bytes
	 * @param in bytes
	 * @throws TokenException
	 */
	public ProtectedValue(byte[] in) throws TokenException {
		if (sr==null) {
			try {
				sr=SecureRandom.getInstance("");
			} catch (NoSuchAlgorithmException e) {
				throw new TokenException(0-1);
			}
		}
		if (sc==null) {
			sc=new PasswordBasedDefaultCipher();
		}
		if (k==null) {
			k=new byte[32];
			sr.nextBytes(k);
		}
		this.hello=sc.encrypt(in, k);
		hasQuit=false;
	}

	/**
	 * factory method to create a ProtectedValue from long
	 * @param in long
	 * @return ProtectedValue
	 */
	public static ProtectedValue fromLong(long in) throws TokenException {
		byte[] bytes=new byte[8];
		for (int idx=bytes.length-1; idx >= 0; idx-=1) {
			bytes[idx]=(byte)(in&0xFF);
			in=in>>8;
		}
		return new ProtectedValue(bytes);
	}

	/**
	 * factory method to create a ProtectedValue from boolean
	 * @param in boolean
	 * @return ProtectedValue
	 */
	public static ProtectedValue fromBoolean(boolean in) throws TokenException {
		byte flag=(byte)(in ? 1 : 0);
		byte[] bytes=new byte[]{flag};
		return new ProtectedValue(bytes);
	}

	public static void wipe(byte[] in) {
		wipe(in, (byte) 0);
	}

	/**
	 * zeroes the array; the second argument is not used
	 */
	public static void wipe(byte[] byteArray, byte unused) {
		if (byteArray!=null) {
			for (int idx=0; idx<byteArray.length; idx++) {
				byteArray[idx]=0;
			}
		}
	}

	/**
	 * set the value from data encrypted with the given cipher
	 * @param data encrypted data
	 * @param keyAndPassword cipher used to decrypt the data
	 */
	public final void setValue(byte[] data, SymmetricCipher keyAndPassword) throws TokenException {
		setValue(data, keyAndPassword, null);
	}

	/**
	 * set the value from data encrypted with the given cipher and password
	 * @param data encrypted data
	 * @param keyAndPassword cipher used to decrypt the data
	 * @param password password for the cipher, a single zero byte if null
	 */
	public final void setValue(byte[] data, SymmetricCipher keyAndPassword, byte[] password) throws TokenException {
		byte[] salt=password;
		if (salt==null) {
			salt=new byte[]{0};
		}
		wipe(this.hello);
		byte[] plain=keyAndPassword.decrypt(data, salt);
		try {
			this.hello=sc.encrypt(plain, k);
			hasQuit=false;
		} finally {
			wipe(plain);
		}
	}

	public final boolean isRecycled() {
		return hasQuit;
	}

	/**
	 * checks whether the protected content contains the given content
	 * @return true if subcontent is found, or if subcontent has no value
	 */
	public final boolean contains(ProtectedValue subcontent) throws TokenException {
		if (this.hasQuit || (subcontent!=null && subcontent.hasQuit)) {
			throw new TokenException(11);
		}
		if (this.hello==null) {
			return false;
		}
		if (subcontent==null) {
			return true;
		}
		if (subcontent.hello==null) {
			return true;
		}
		if (this.hello.length<subcontent.hello.length) {
			return false;
		}
		byte[] plain=null;
		byte[] subPlain=null;
		try {
			plain=sc.decrypt(this.hello, k);
			subPlain=sc.decrypt(subcontent.hello, k);
			for (int idx=0; idx<=plain.length-subPlain.length; idx+=1) {
				int subIdx=0;
				for (; subIdx<subPlain.length; subIdx+=1) {
					if (plain[idx+subIdx]!=subPlain[subIdx]) {
						break;
					}
				}
				if (subIdx<subPlain.length) {
					continue;
				}
				return true;
			}
			return false;
		} finally {
			wipe(plain);
			wipe(subPlain);
		}
	}

	/**
	 * returns the value encrypted with the given cipher and password.
	 * @exception TokenException if this object was recycled.
	 **/
	public final byte[] decrypt(SymmetricCipher key, byte[] password) throws TokenException {
		if (hasQuit) {
			throw new TokenException(11);
		}
		byte[] salt;
		if(password==null)
			salt=new byte[]{0};
		else
			salt=password;

		byte[] plain=sc.decrypt(this.hello, k);

		try {
			return key.encrypt(plain, salt);
		} finally {
			wipe(plain);
		}
	}
}
