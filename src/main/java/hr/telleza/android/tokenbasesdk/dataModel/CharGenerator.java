/*
 * Base generator of protected char arrays and factory for wrapper generators. Every deriveX method
 * builds a new wrapper and passes this generator as both constructor arguments; the BTransform
 * wrappers keep the second argument as their source and read it through generateSafe. The base
 * generate ignores its character and returns a SecureCharArray over a new ProtectedValue, while
 * generateSafe calls generate with '_' and maps a TokenException to null. Every instance, wrappers
 * included, runs the private constructor, which manages one static SecureRandom shared by all.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class CharGenerator
{

    /**
     * Creates a new generator instance.
     */
    public static CharGenerator create()
    {
        // Public route to a plain base instance, since the no-argument constructor is private;
        // wrappers come from the deriveX methods instead.
        return new CharGenerator();
    }

    /**
     * One instance shared across all generators; it stays null until a constructor's lookup
     * succeeds.
     */
    private static SecureRandom random;

    static
    {
        new Random();
    }

    private CharGenerator()
    {
        super();

        // Checked on each construction, so once set it is reused, and a failed lookup is retried
        // by the next instance.
        if (random == null)
        {
            try
            {
                random = SecureRandom.getInstance("");
            }
            catch (NoSuchAlgorithmException e)
            {
                // ignore
            }
        }
    }

    /**
     * Constructor for subclasses such as the BTransform wrappers, which pass (byte) 0; the byte
     * value is not read, and the call chains to the private constructor so the shared random is
     * handled the same way.
     */
    CharGenerator(byte unused)
    {
        this();
    }

    /**
     * Passes this generator as both the derive source and the wrapped source; every deriveX method
     * here follows that pattern and differs only in the wrapper class it builds.
     */
    public final CharGenerator deriveA()
    {
        return new FourPrefixDelegate(this, this);
    }

    /**
     * Each call makes a new wrapper object; nothing is cached, so deriving twice gives two
     * separate wrappers over the same generator.
     */
    public final CharGenerator deriveB()
    {
        return new EmptyPrefixDelegateL(this, this);
    }

    public final CharGenerator deriveC()
    {
        return new EmptySeedOperationA(this, this);
    }

    public final CharGenerator deriveD()
    {
        return new ZeroSeedOperationB(this, this);
    }

    public final CharGenerator deriveE()
    {
        return new EmptySeedOperationC(this, this);
    }

    public final CharGenerator deriveF()
    {
        return new EmptySeedOperationD(this, this);
    }

    public final CharGenerator deriveG()
    {
        return new EmptySeedOperationE(this, this);
    }

    public final CharGenerator deriveH()
    {
        return new EmptySeedOperationF(this, this);
    }

    public final CharGenerator deriveI()
    {
        return new EmptySeedOperationH(this, this);
    }

    public final CharGenerator deriveJ()
    {
        return new EmptySeedOperationI(this, this);
    }

    public final CharGenerator deriveK()
    {
        return new EmptySeedOperationJ(this, this);
    }

    public final CharGenerator deriveL()
    {
        return new EmptySeedOperationK(this, this);
    }

    public final CharGenerator deriveM()
    {
        return new EmptySeedOperationL(this, this);
    }

    public final CharGenerator deriveN()
    {
        return new EmptySeedOperationM(this, this);
    }

    public final CharGenerator deriveO()
    {
        return new EmptySeedOperationN(this, this);
    }

    public final CharGenerator deriveP()
    {
        return new EmptySeedOperationO(this, this);
    }

    /**
     * These methods are final, so a subclass can change generate but not which wrapper a deriveX
     * call returns.
     */
    public final CharGenerator deriveQ()
    {
        return new DerivedQ(this, this);
    }

    public final CharGenerator deriveR()
    {
        return new DerivedR(this, this);
    }

    public final CharGenerator deriveS()
    {
        return new DerivedS(this, this);
    }

    public final CharGenerator deriveT()
    {
        return new DerivedT(this, this);
    }

    public final CharGenerator deriveU()
    {
        return new DerivedU(this, this);
    }

    public final CharGenerator deriveV()
    {
        return new DerivedV(this, this);
    }

    public final CharGenerator deriveW()
    {
        return new DerivedW(this, this);
    }

    public final CharGenerator deriveX()
    {
        return new DerivedX(this, this);
    }

    public final CharGenerator deriveY()
    {
        return new DerivedY(this, this);
    }

    public final CharGenerator deriveZ()
    {
        return new DerivedZ(this, this);
    }

    /**
     * Default implementation.
     */
    public SecureCharArray generate(char puzzleChar) throws TokenException
    {
        return new SecureCharArray(new ProtectedValue());
    }

    public final CharGenerator deriveAa()
    {
        // The result is typed CharGenerator, so it can be derived again, stacking wrappers whose
        // innermost source is this generator.
        return new DerivedWrapperAa(this, this);
    }

    public final CharGenerator deriveAb()
    {
        return new DerivedWrapperAb(this, this);
    }

    public final CharGenerator deriveAc()
    {
        return new DerivedWrapperAc(this, this);
    }

    public final CharGenerator deriveAd()
    {
        return new DerivedWrapperAd(this, this);
    }

    public final CharGenerator deriveAe()
    {
        return new DerivedWrapperAe(this, this);
    }

    public final CharGenerator deriveAf()
    {
        return new DerivedWrapperAf(this, this);
    }

    public final CharGenerator deriveAg()
    {
        return new DerivedWrapperAg(this, this);
    }

    public final CharGenerator deriveAh()
    {
        return new DerivedWrapperAh(this, this);
    }

    public final CharGenerator deriveAi()
    {
        return new EmptyTransform2(this, this);
    }

    public final CharGenerator deriveAj()
    {
        return new EmptyTransform3(this, this);
    }

    public final CharGenerator deriveAk()
    {
        return new EmptyTransform4(this, this);
    }

    public final CharGenerator deriveAl()
    {
        return new EmptyTransform5(this, this);
    }

    public final CharGenerator deriveAm()
    {
        return new Digit8Transform(this, this);
    }

    public final CharGenerator deriveAn()
    {
        return new Digit2Transform(this, this);
    }

    public final CharGenerator deriveAo()
    {
        return new EmptyTransform6(this, this);
    }

    public final CharGenerator deriveAp()
    {
        return new EmptyTransform7(this, this);
    }

    public final CharGenerator deriveAq()
    {
        return new EmptyTransform8(this, this);
    }

    public final CharGenerator deriveAr()
    {
        return new EmptyTransform9(this, this);
    }

    public final CharGenerator deriveAs()
    {
        return new EmptyTransform10(this, this);
    }

    public final CharGenerator deriveAt()
    {
        return new EmptyTransform11(this, this);
    }

    /**
     * Generates with the placeholder character '_'; returns null if generation fails.
     */
    public final SecureCharArray generateSafe()
    {
        try
        {
            // Only TokenException is caught; any other exception from generate still reaches the
            // caller.
            return this.generate('_');
        }
        catch (TokenException e)
        {
            // The exception itself is dropped, so callers cannot tell which failure occurred.
            return null;
        }
    }

    public final CharGenerator deriveCc()
    {
        return new EmptyPrefixDelegateC(this, this);
    }

    public final CharGenerator deriveDd()
    {
        return new EmptyPrefixDelegateK(this, this);
    }

    public final CharGenerator deriveEe()
    {
        return new EmptySeedOperationG(this, this);
    }

    public final CharGenerator deriveFf()
    {
        return new DerivedQ2(this, this);
    }

    public final CharGenerator deriveGg()
    {
        return new EmptyTransform1(this, this);
    }

    public final CharGenerator deriveHh()
    {
        return new Digit1Transform(this, this);
    }

    public final CharGenerator deriveIi()
    {
        return new Digit9Transform(this, this);
    }

    public final CharGenerator deriveJj()
    {
        // The BTransformF built here calls this generator's generateSafe on each generate, so its
        // output follows this generator's own generate called with '_'.
        return new BTransformF(this, this);
    }

    public final CharGenerator deriveKk()
    {
        // deriveKk through deriveNn build BTransformG to BTransformJ, which behave the same way as
        // BTransformF.
        return new BTransformG(this, this);
    }

    public final CharGenerator deriveLl()
    {
        return new BTransformH(this, this);
    }

    public final CharGenerator deriveMm()
    {
        return new BTransformI(this, this);
    }

    public final CharGenerator deriveNn()
    {
        return new BTransformJ(this, this);
    }

    public final CharGenerator deriveOo()
    {
        return new SevenPrefixDelegate(this, this);
    }

    public final CharGenerator derivePp()
    {
        return new EmptyPrefixDelegateA(this, this);
    }

    public final CharGenerator deriveQq()
    {
        return new EmptyPrefixDelegateB(this, this);
    }

    public final CharGenerator deriveRr()
    {
        return new FivePrefixDelegate(this, this);
    }

    public final CharGenerator deriveSs()
    {
        return new EmptyPrefixDelegateD(this, this);
    }

    public final CharGenerator deriveTt()
    {
        return new ThreePrefixDelegate(this, this);
    }

    public final CharGenerator deriveUu()
    {
        return new EmptyPrefixDelegateE(this, this);
    }

    public final CharGenerator deriveVv()
    {
        return new EmptyPrefixDelegateF(this, this);
    }

    public final CharGenerator deriveWw()
    {
        return new EmptyPrefixDelegateG(this, this);
    }

    public final CharGenerator deriveXx()
    {
        return new EmptyPrefixDelegateH(this, this);
    }

    public final CharGenerator deriveYy()
    {
        return new EmptyPrefixDelegateI(this, this);
    }

    public final CharGenerator deriveZz()
    {
        return new EmptyPrefixDelegateJ(this, this);
    }
}
