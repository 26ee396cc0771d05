/*
 * Holds constant SecureCharArray values, each built by a CharGenerator chain of create, a fixed
 * run of derive steps and generateSafe, plus ProtectedValue slot kinds made from plain integers.
 * Fields and static blocks run in the order they appear, so each static block runs between its
 * neighbours and its result is dropped. Each nested class initializes on its own, when one of its
 * own members is first used, not together with the outer class.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

public final class TokenConfigs {
  /**
   * Seventeen derive steps; deriveAg is used three times and deriveKk twice, so a step may recur
   * within one chain.
   */
  public static final SecureCharArray primaryConfig = CharGenerator
          .create()
          .deriveSs().deriveAc().deriveS().deriveAg().deriveG().deriveVv().deriveAg().deriveKk().deriveAl().deriveMm()
          .deriveF().deriveXx().deriveK().deriveAi().deriveAo().deriveAg().deriveKk()
          .generateSafe();

  /**
   * Eleven steps, ending with deriveAc, deriveS, deriveAg and deriveG, the same run that fills
   * steps two to five of primaryConfig.
   */
  public static final SecureCharArray secondaryConfig = CharGenerator
          .create()
          .deriveMm().derivePp().derivePp().deriveAg().deriveLl().deriveLl().deriveWw().deriveAc().deriveS().deriveAg().deriveG()
          .generateSafe();

  /**
   * Fourteen steps, with deriveFf applied twice in a row at steps eleven and twelve.
   */
  public static final SecureCharArray tertiaryConfig = CharGenerator
          .create()
          .deriveLl().deriveL().deriveLl().deriveEe().deriveAc().deriveAo().deriveAl().deriveF().deriveAg().deriveAp().deriveFf()
          .deriveFf().deriveO().deriveAh()
          .generateSafe();

  /**
   * Nineteen steps; it opens with deriveSs like primaryConfig, but its second step is deriveAl
   * rather than deriveAc.
   */
  public static final SecureCharArray quaternaryConfig = CharGenerator
          .create()
          .deriveSs().deriveAl().deriveAi().deriveAg().deriveDd().deriveAc().deriveKk().deriveKk().deriveAg().derivePp().deriveSs()
          .deriveAl().deriveAc().deriveG().deriveO().deriveG().deriveVv().deriveAg().derivePp()
          .generateSafe();

  static {
    // value is built but not stored
    CharGenerator
            .create()
            .derivePp().deriveI().deriveMm().deriveF().deriveF().deriveAg().deriveG().deriveV().deriveAg().deriveXx()
            .deriveK().deriveAi().deriveAo().deriveAg().deriveKk()
            .generateSafe();
  }

  /**
   * Declared after the first static block, so that block's chain has already run when this
   * fourteen-step chain is built.
   */
  public static final SecureCharArray sessionConfig = CharGenerator
          .create()
          .deriveAt().deriveAl().deriveG().deriveV().deriveAg().deriveKk().deriveFf().deriveKk().deriveAl().deriveG()
          .deriveSs().deriveAq().deriveAg().deriveAe()
          .generateSafe();

  /**
   * Fifteen steps, including the run deriveAq, deriveAg, deriveAe that also ends sessionConfig.
   */
  public static final SecureCharArray fallbackConfig = CharGenerator
          .create()
          .deriveAp().deriveG().deriveAh().deriveKk().deriveAc().deriveAl().deriveAh().deriveAq().deriveAg()
          .deriveAe().deriveVv().deriveSs().deriveAc().deriveKk().deriveAg()
          .generateSafe();

  /**
   * Twenty-one steps. This chain, verifyConfig, encryptConfig, wrapConfig, unwrapConfig and
   * hashConfig all open with the same ten steps, deriveY through deriveLl, so any change to that
   * opening has to be repeated in each chain.
   */
  public static final SecureCharArray signingConfig = CharGenerator
          .create()
          .deriveY().deriveAl().deriveAc().deriveAi().deriveAg().deriveSs().deriveKk().deriveAl().derivePp().deriveLl()
          .deriveB().deriveVv().deriveAp().deriveAq().deriveAg().deriveAe().deriveVv().deriveK().deriveJj().deriveAl()
          .deriveL()
          .generateSafe();

  /**
   * The same as signingConfig's chain except at steps eleven to thirteen, where it has deriveU,
   * deriveAl and deriveG instead of deriveB, deriveVv and deriveAp.
   */
  public static final SecureCharArray verifyConfig = CharGenerator
          .create()
          .deriveY().deriveAl().deriveAc().deriveAi().deriveAg().deriveSs().deriveKk().deriveAl().derivePp().deriveLl()
          .deriveU().deriveAl().deriveG().deriveAq().deriveAg().deriveAe().deriveVv().deriveK().deriveJj().deriveAl()
          .deriveL()
          .generateSafe();

  /**
   * Follows signingConfig's chain but applies deriveJj twice instead of once and appends deriveAr
   * and deriveAn, for 24 steps.
   */
  public static final SecureCharArray encryptConfig = CharGenerator
          .create()
          .deriveY().deriveAl().deriveAc().deriveAi().deriveAg().deriveSs().deriveKk().deriveAl().derivePp().deriveLl()
          .deriveB().deriveVv().deriveAp().deriveAq().deriveAg().deriveAe().deriveVv().deriveK().deriveJj().deriveJj()
          .deriveAl().deriveL().deriveAr().deriveAn()
          .generateSafe();

  static {
    // value is built but not stored
    CharGenerator
            .create()
            .deriveY().deriveAl().deriveAc().deriveAi().deriveAg().deriveSs().deriveKk().deriveAl().derivePp().deriveLl()
            .deriveU().deriveAl().deriveG().deriveAq().deriveAg().deriveAe().deriveVv().deriveK().deriveJj().deriveJj()
            .deriveAl().deriveL().deriveAr().deriveAn()
            .generateSafe();
  }

  /**
   * The static block just above extends verifyConfig's chain in the same way that encryptConfig
   * extends signingConfig's, and it runs before this field. This chain has forty steps, and its
   * last eight, deriveVv through deriveAn, match the end of encryptConfig.
   */
  public static final SecureCharArray wrapConfig = CharGenerator
          .create()
          .deriveY().deriveAl().deriveAc().deriveAi().deriveAg().deriveSs().deriveKk().deriveAl().derivePp().deriveLl()
          .deriveEe().deriveMm().deriveLl().deriveSs().deriveAg().deriveKk().deriveAq().deriveAg().deriveAe().deriveB()
          .deriveVv().deriveAp().deriveDd().deriveKk().deriveAe().deriveFf().deriveSs().deriveAc().deriveV().deriveKk()
          .deriveMm().deriveAi().deriveVv().deriveK().deriveJj().deriveJj().deriveAl().deriveL().deriveAr().deriveAn()
          .generateSafe();

  /**
   * Matches wrapConfig in all forty steps except twenty to twenty-two, where it has deriveU,
   * deriveO and deriveXx instead of deriveB, deriveVv and deriveAp.
   */
  public static final SecureCharArray unwrapConfig = CharGenerator
          .create()
          .deriveY().deriveAl().deriveAc().deriveAi().deriveAg().deriveSs().deriveKk().deriveAl().derivePp().deriveLl()
          .deriveEe().deriveMm().deriveLl().deriveSs().deriveAg().deriveKk().deriveAq().deriveAg().deriveAe().deriveU()
          .deriveO().deriveXx().deriveDd().deriveKk().deriveAe().deriveFf().deriveSs().deriveAc().deriveV().deriveKk()
          .deriveMm().deriveAi().deriveVv().deriveK().deriveJj().deriveJj().deriveAl().deriveL().deriveAr().deriveAn()
          .generateSafe();

  /**
   * Twenty-five steps: the shared ten-step opening, then a run ending in deriveK, deriveJj,
   * deriveJj, deriveAl, deriveL, as encryptConfig does before its last two steps.
   */
  public static final SecureCharArray hashConfig = CharGenerator
          .create()
          .deriveY().deriveAl().deriveAc().deriveAi().deriveAg().deriveSs().deriveKk().deriveAl().derivePp().deriveLl()
          .deriveVv().deriveAg().derivePp().deriveKk().deriveAg().deriveSs().deriveAq().deriveAg().deriveAe().deriveVv()
          .deriveK().deriveJj().deriveJj().deriveAl().deriveL()
          .generateSafe();

  /**
   * This chain, importConfig and deviceConfig open with the same eight steps, deriveAp through
   * deriveAh, followed by signingConfig's ten-step opening. From there this one continues as
   * signingConfig does, with deriveJj doubled, for 30 steps.
   */
  public static final SecureCharArray exportConfig = CharGenerator
          .create()
          .deriveAp().deriveAh().deriveAj().deriveMm().deriveG().derivePp().deriveAg().deriveAh().deriveY().deriveAl()
          .deriveAc().deriveAi().deriveAg().deriveSs().deriveKk().deriveAl().derivePp().deriveLl().deriveB().deriveVv()
          .deriveAp().deriveAq().deriveAg().deriveAe().deriveVv().deriveK().deriveJj().deriveJj().deriveAl().deriveL()
          .generateSafe();

  /**
   * After the shared eighteen steps it ends with deriveU, deriveAl and deriveG, the three steps
   * where verifyConfig departs from signingConfig.
   */
  public static final SecureCharArray importConfig = CharGenerator
          .create()
          .deriveAp().deriveAh().deriveAj().deriveMm().deriveG().derivePp().deriveAg().deriveAh().deriveY().deriveAl()
          .deriveAc().deriveAi().deriveAg().deriveSs().deriveKk().deriveAl().derivePp().deriveLl().deriveU().deriveAl()
          .deriveG()
          .generateSafe();

  /**
   * Thirty-one steps: the shared eighteen, then thirteen of its own starting with deriveN; the
   * static block after it is the outer class's last initializer.
   */
  public static final SecureCharArray deviceConfig = CharGenerator
          .create()
          .deriveAp().deriveAh().deriveAj().deriveMm().deriveG().derivePp().deriveAg().deriveAh().deriveY().deriveAl()
          .deriveAc().deriveAi().deriveAg().deriveSs().deriveKk().deriveAl().derivePp().deriveLl().deriveN().deriveG()
          .derivePp().deriveKk().deriveAe().deriveFf().deriveSs().deriveAl().deriveAc().deriveG().deriveAq().deriveAg()
          .deriveAe()
          .generateSafe();

  static {
    // value is built but not stored
    SecureCharArray.fromString("http://neki server:8888");
  }

  /**
   * Two templates: one built from an eleven-step chain and one from create and generateSafe alone.
   */
  public static final class TypeTemplates {
    /**
     * Eleven steps, closing with deriveU twice in a row.
     */
    public static final SecureCharArray primaryTemplate = CharGenerator
            .create()
            .deriveCc().deriveAt().deriveN().deriveAr().deriveEe().deriveAp().deriveDd().deriveX().deriveAp().deriveU()
            .deriveU()
            .generateSafe();

    /**
     * Hidden value that no file of the tree holds: built through the SDK's own hidden-value
     * machinery with no derive step, so it carries no character (nothing chosen, nothing decoded).
     */
    public static final SecureCharArray secondaryTemplate = CharGenerator.create().generateSafe();
  }

  /**
   * Two four-step settings that differ only in the first step, deriveWw in one and deriveT in the
   * other; the static block at the end builds a third four-step chain after both.
   */
  public static final class DefaultSetting {
    public static final SecureCharArray setting = CharGenerator
            .create()
            .deriveWw().deriveAd().deriveWw().deriveU()
            .generateSafe();

    public static final SecureCharArray alternateSetting = CharGenerator
            .create()
            .deriveT().deriveAd().deriveWw().deriveU()
            .generateSafe();

    static {
      // value is built but not stored
      CharGenerator
              .create()
              .deriveAd().deriveDd().deriveB().deriveAp()
              .generateSafe();
    }
  }

  /**
   * Both presets share their first seven steps, deriveVv through deriveAr, and then part ways;
   * pinPolicy has fifteen steps and pinPolicyAlt seventeen.
   */
  public static final class PolicyPresets {
    public static final SecureCharArray pinPolicy = CharGenerator
            .create()
            .deriveVv().deriveM().deriveVv().deriveEe().deriveWw().deriveEe().deriveAr().deriveB().deriveN().deriveDd()
            .deriveAd().deriveAb().deriveN().deriveB().deriveE()
            .generateSafe();

    public static final SecureCharArray pinPolicyAlt = CharGenerator
            .create()
            .deriveVv().deriveM().deriveVv().deriveEe().deriveWw().deriveEe().deriveAr().deriveAp().deriveU().deriveAd()
            .deriveDd().deriveAp().deriveZz().deriveE().deriveU().deriveVv().deriveN()
            .generateSafe();
  }

  /**
   * Holds thirteen chained profiles and three built from create and generateSafe alone. Two pairs
   * of them, lengthProfile with repeatedLengthProfile and checksumProfile with counterProfile, are
   * built from chains that match step for step.
   */
  public static final class ProfileTemplates {
    /**
     * Twenty-two steps, the longest chain in this class.
     */
    public static final SecureCharArray baseProfile = CharGenerator
            .create()
            .deriveMm().deriveFf().deriveFf().deriveF().deriveAl().derivePp().deriveMm().deriveSs().deriveAl().deriveAc()
            .deriveG().deriveU().deriveKk().deriveAc().deriveJj().deriveAl().deriveF().deriveAg().deriveXx().deriveMm()
            .deriveAi().deriveAg()
            .generateSafe();

    public static final SecureCharArray headerProfile = CharGenerator
            .create()
            .deriveMm().deriveK().deriveSs().deriveI().deriveWw().deriveAe().deriveFf().deriveAg().deriveO().deriveAh()
            .generateSafe();

    public static final SecureCharArray footerProfile = CharGenerator
            .create()
            .deriveMm().deriveF().deriveV().deriveAc().deriveKk().deriveAl().deriveSs().deriveI().deriveAi()
            .generateSafe();

    /**
     * Its six steps are repeated by repeatedLengthProfile, and the static block at the end of this
     * class starts with the same six and adds six more.
     */
    public static final SecureCharArray lengthProfile = CharGenerator
            .create()
            .deriveLl().deriveAg().derivePp().deriveKk().deriveAg().deriveSs()
            .generateSafe();

    /**
     * These four steps open extendedFlagProfile, which adds eight more.
     */
    public static final SecureCharArray flagProfile = CharGenerator
            .create()
            .deriveSs().deriveAl().deriveAi().deriveAg()
            .generateSafe();

    public static final SecureCharArray extendedFlagProfile = CharGenerator
            .create()
            .deriveSs().deriveAl().deriveAi().deriveAg().deriveO().deriveG().deriveSs().deriveAg().deriveKk().deriveAj()
            .deriveMm().deriveF()
            .generateSafe();

    /**
     * Built from the same twelve steps as counterProfile.
     */
    public static final SecureCharArray checksumProfile = CharGenerator
            .create()
            .deriveAi().deriveAc().deriveAj().deriveAl().deriveG().deriveV().deriveAt().deriveMm().derivePp().deriveSs()
            .deriveAc().deriveKk()
            .generateSafe();

    public static final SecureCharArray nonceProfile = CharGenerator
            .create()
            .derivePp().deriveAc().deriveAh().deriveAg().deriveCc().deriveAl().deriveV().deriveAl().deriveSs().deriveLl()
            .generateSafe();

    public static final SecureCharArray saltProfile = CharGenerator
            .create()
            .deriveMm().deriveAh().deriveAh().deriveDd().deriveI().deriveAg().derivePp().deriveS().deriveLl().deriveK()
            .deriveAi()
            .generateSafe();

    public static final SecureCharArray ivProfile = CharGenerator
            .create()
            .deriveSs().deriveKk().deriveK().deriveG().derivePp().deriveMm().deriveSs().deriveAl().deriveAc().deriveG()
            .deriveAd().deriveJj().deriveJj().deriveLl().deriveAg().deriveSs()
            .generateSafe();

    public static final SecureCharArray tagProfile = CharGenerator
            .create()
            .deriveAc().derivePp().deriveKk().deriveMm().deriveVv().deriveK().deriveAl().deriveSs().deriveAg()
            .generateSafe();

    public static final SecureCharArray repeatedLengthProfile = CharGenerator
            .create()
            .deriveLl().deriveAg().derivePp().deriveKk().deriveAg().deriveSs()
            .generateSafe();

    /**
     * Hidden value that no file of the tree holds: built through the SDK's own hidden-value
     * machinery with no derive step, so it carries no character (nothing chosen, nothing decoded).
     */
    public static final SecureCharArray macProfile = CharGenerator.create().generateSafe();

    /**
     * Hidden value that no file of the tree holds: built through the SDK's own hidden-value
     * machinery with no derive step, so it carries no character (nothing chosen, nothing decoded).
     */
    public static final SecureCharArray kindProfile = CharGenerator.create().generateSafe();

    /**
     * Hidden value that no file of the tree holds: built through the SDK's own hidden-value
     * machinery with no derive step, so it carries no character (nothing chosen, nothing decoded).
     */
    public static final SecureCharArray paddingProfile = CharGenerator.create().generateSafe();

    /**
     * Repeats checksumProfile's chain; it is built after macProfile, kindProfile and
     * paddingProfile, since fields initialize in declaration order.
     */
    public static final SecureCharArray counterProfile = CharGenerator
            .create()
            .deriveAi().deriveAc().deriveAj().deriveAl().deriveG().deriveV().deriveAt().deriveMm().derivePp().deriveSs()
            .deriveAc().deriveKk()
            .generateSafe();

    static {
      // value is built but not stored
      CharGenerator
              .create()
              .deriveLl().deriveAg().derivePp().deriveKk().deriveAg().deriveSs().deriveZz().deriveAg().deriveG().deriveV()
              .deriveSs().deriveI()
              .generateSafe();
    }
  }

  /**
   * Group, section and entry names of the recovery record. Hidden values that no file of the tree
   * holds: built through the SDK's own hidden-value machinery with no derive step, so they carry no
   * character (nothing chosen, nothing decoded).
   */
  public static final class Groups {
    public static final SecureCharArray recovery = CharGenerator.create().generateSafe();
  }

  /**
   * Like Groups, a holder of a single field made from create and generateSafe with no derive step.
   */
  public static final class Sections {
    public static final SecureCharArray recovery = CharGenerator.create().generateSafe();
  }

  public static final class Entries {
    public static final SecureCharArray recoveryKey = CharGenerator.create().generateSafe();
  }

  /**
   * Slot kinds made with ProtectedValue.fromInt from the integers 0 to 4; kindThirdAlt is made
   * from the same 3 as kindThird.
   */
  public static final class SlotKinds {
    public static final ProtectedValue kindNone = ProtectedValue.fromInt(0);

    public static final ProtectedValue kindFirst = ProtectedValue.fromInt(1);

    public static final ProtectedValue kindSecond = ProtectedValue.fromInt(2);

    public static final ProtectedValue kindThird = ProtectedValue.fromInt(3);

    public static final ProtectedValue kindFourth = ProtectedValue.fromInt(4);

    public static final ProtectedValue kindThirdAlt = ProtectedValue.fromInt(3);
  }
}
