/*
 * Holds the conditions of one savings product as read from an XML element by Simple XML: period
 * bounds, amount bounds, currency, deposit type, payout and renewal flags, and lists of bonus and
 * interest grades. Amounts stay as raw text and become Money only when a getter is called, using
 * the parsed currency symbol. Period getters can render localized text through Android string
 * resources. The class is Parcelable, and the write and read methods must keep the same field
 * order.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.R;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.models.Duration;
import com.taltevio.smartbanking.mvp.enums.DepositType;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, child elements that are not mapped here are skipped during parsing
 * instead of making it fail.
 */
@Root(name = "UvjetiProizvoda", strict = false)
public class SavingProductCondition implements Parcelable {
  public static final Creator<SavingProductCondition> CREATOR = new Creator<SavingProductCondition>() {
    @Override
    public SavingProductCondition createFromParcel(Parcel parcel) {
      return new SavingProductCondition(parcel);
    }

    @Override
    public SavingProductCondition[] newArray(int i) {
      return new SavingProductCondition[i];
    }
  };

  /**
   * Only the exact text "0" means no premium; "0.0" or an empty string count as a premium rate in
   * hasPremiumRate.
   */
  private static final String NO_PREMIUM_RATE = "0";

  @Element(name = "Minimalni_period", required = false)
  private Duration minimalPeriod;

  @Element(name = "Maksimalni_period", required = false)
  private Duration maximalPeriod;

  /**
   * Both amount bounds are stored as text and converted on each call to getMinimalAmount or
   * getMaximalAmount.
   */
  @Element(name = "Minimalni_iznos", required = false)
  private String minimalAmount;

  @Element(name = "Maksimalni_iznos", required = false)
  private String maximalAmount;

  @Element(name = "Sifra_valute", required = false)
  private String currencyCode;

  @Element(name = "Akronim_valute", required = false)
  private String currencySymbol;

  @Element(name = "Vrsta_orocenja", required = false)
  private DepositType depositType;

  @Element(name = "Isplata_kamate_tijekom", required = false)
  private Bool interestPayoutDuringPeriod;

  @Element(name = "Produljenje_ugovora", required = false)
  private String automaticRenewal;

  /**
   * Like every element here it is optional, so the list is null when the element is missing from
   * the XML.
   */
  @ElementList(name = "Razred_bonusa", required = false)
  private ArrayList<BonusGrade> bonusGrade;

  @ElementList(name = "Kamatni_razred", required = false)
  private ArrayList<InterestGrade> interestGrade;

  public SavingProductCondition() {
  }

  /**
   * Null or unparsable text is logged and treated as 0, so the result is always a Money and never
   * an exception.
   */
  private Money getMoneyFromString(String money) {
    double amount = 0.0;
    try {
      amount = Double.parseDouble(money);
    } catch (NumberFormatException | NullPointerException e) {
      e.printStackTrace();
    }
    // Converts to minor units by multiplying by 100 and truncating toward zero: "150.5" gives
    // 15050 and "12.345" gives 1234.
    return new Money((long) (amount * 100), currencySymbol);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getAutomaticRenewal() {
    return automaticRenewal;
  }

  /**
   * Returns the stored list itself, not a copy, and may be null.
   */
  public List<BonusGrade> getBonusGrade() {
    return bonusGrade;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public String getCurrencySymbol() {
    return currencySymbol;
  }

  public DepositType getDepositType() {
    return depositType;
  }

  public List<InterestGrade> getInterestGrade() {
    return interestGrade;
  }

  public Bool getInterestPayoutDuringPeriod() {
    return interestPayoutDuringPeriod;
  }

  public Money getMaximalAmount() {
    return getMoneyFromString(maximalAmount);
  }

  public Duration getMaximalPeriod() {
    return maximalPeriod;
  }

  /**
   * Returns an empty string when there is no maximal period.
   */
  public String getMaximalPeriodFormatted(Context context) {
    String period = "";

    if (maximalPeriod != null) {
      // Days decide the format: 6 months and 15 days use months_days_short with (6, 15), while 12
      // months and 0 days use number_of_months_with_args with 12.
      if (maximalPeriod.getDays() > 0) {
        period = context.getString(R.string.months_days_short, maximalPeriod.getMonths(), maximalPeriod.getDays());
      } else {
        period = context.getString(R.string.number_of_months_with_args, maximalPeriod.getMonths());
      }
    }

    return period;
  }

  public Money getMinimalAmount() {
    return getMoneyFromString(minimalAmount);
  }

  public Duration getMinimalPeriod() {
    return minimalPeriod;
  }

  /**
   * Same rules as getMaximalPeriodFormatted, applied to the minimal period.
   */
  public String getMinimalPeriodFormatted(Context context) {
    String period = "";

    if (minimalPeriod != null) {
      if (minimalPeriod.getDays() > 0) {
        period = context.getString(R.string.months_days_short, minimalPeriod.getMonths(), minimalPeriod.getDays());
      } else {
        period = context.getString(R.string.number_of_months_with_args, minimalPeriod.getMonths());
      }
    }

    return period;
  }

  /**
   * Only the first bonus grade is checked; any null or empty list gives false.
   */
  public boolean hasPremiumRate() {
    // Simple rule, if first premium rate is "zero", there is no premium rate, if not (so > "zero"), there is a premium rate.
    return bonusGrade != null &&
        !bonusGrade.isEmpty() &&
        bonusGrade.get(0) != null &&
        !bonusGrade.get(0).getPremiumRate().equals(NO_PREMIUM_RATE);
  }

  /**
   * Field order here must match the Parcel constructor exactly, because a Parcel is read back by
   * position.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeParcelable(minimalPeriod, i);
    parcel.writeParcelable(maximalPeriod, i);
    parcel.writeString(minimalAmount);
    parcel.writeString(maximalAmount);
    parcel.writeString(currencyCode);
    parcel.writeString(currencySymbol);
    // Enums are written as ordinals with -1 for null, so reordering the DepositType or Bool
    // constants changes how parcels decode.
    parcel.writeInt(depositType == null ? -1 : depositType.ordinal());
    parcel.writeInt(interestPayoutDuringPeriod != null ? interestPayoutDuringPeriod.ordinal() : -1);
    parcel.writeString(automaticRenewal);
    parcel.writeTypedList(bonusGrade);
    parcel.writeTypedList(interestGrade);
  }

  /**
   * Reads fields in the order writeToParcel wrote them.
   */
  protected SavingProductCondition(Parcel in) {
    minimalPeriod = in.readParcelable(Duration.class.getClassLoader());
    maximalPeriod = in.readParcelable(Duration.class.getClassLoader());
    minimalAmount = in.readString();
    maximalAmount = in.readString();
    currencyCode = in.readString();
    currencySymbol = in.readString();
    int tmpDepositType = in.readInt();
    // -1 maps back to null; any other value indexes the enum's values array.
    depositType = tmpDepositType == -1 ? null : DepositType.values()[tmpDepositType];
    int tmpInterestPayoutDuringPeriod = in.readInt();
    interestPayoutDuringPeriod = tmpInterestPayoutDuringPeriod != -1 ? Bool.values()[tmpInterestPayoutDuringPeriod] : null;
    automaticRenewal = in.readString();
    // createTypedArrayList returns null when a null list was written, so the null or non-null
    // state of the lists survives the round trip.
    bonusGrade = in.createTypedArrayList(BonusGrade.CREATOR);
    interestGrade = in.createTypedArrayList(InterestGrade.CREATOR);
  }
}
