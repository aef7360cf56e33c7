/*
 * A record of formatting flags, ints, a format reference and two strings. applyFlags passes the
 * fields in a fixed sequence to the inherited add methods. equals compares the same fields one by
 * one. The six spare flags appear in neither method, so two formats that differ only in them
 * compare equal. isCompatMode combines compatFlag with version, treating version 15 and above as
 * modern.
 */
package document;

import app.util.MapPutter;
import app.util.StringUtil2;

public final class TextFormat extends HashedRecord
 {
  /**
   * For example, version 14 is not modern, so compatFlag alone decides isCompatMode. Version 15
   * makes isCompatMode false whatever compatFlag holds.
   */
  public final boolean isModernVersion() { return version >= 15; }
  public final boolean isCompatMode() { return compatFlag && !isModernVersion(); }
  public TextFormat(RecordOwner root) { super(root); }
  /**
   * Any field added here should also be compared in equals, and the reverse, so that equal records
   * always pass the same values in the same sequence.
   */
  @Override public final void applyFlags()
   {
    addBoolean(firstFlag);
    addBoolean(secondFlag);
    addBoolean(thirdFlag);
    addInt(firstValue);
    addBoolean(fourthFlag);
    addBoolean(fifthFlag);
    addInt(secondValue);
    addBoolean(sixthFlag);
    addBoolean(seventhFlag);
    addBoolean(eighthFlag);
    addBoolean(ninthFlag);
    addObject(formatRef);
    addBoolean(tenthFlag);
    addBoolean(eleventhFlag);
    addBoolean(twelfthFlag);
    addBoolean(thirteenthFlag);
    addBoolean(fourteenthFlag);
    addBoolean(fifteenthFlag);
    addBoolean(sixteenthFlag);
    addBoolean(seventeenthFlag);
    addBoolean(eighteenthFlag);
    addBoolean(nineteenthFlag);
    addBoolean(compatFlag);
    addBoolean(twentiethFlag);
    addBoolean(twentyFirstFlag);
    addBoolean(twentySecondFlag);
    addBoolean(twentyThirdFlag);
    addInt(thirdValue);
    addInt(fourthValue);
    addInt(version);
    addBoolean(twentyFourthFlag);
    addBoolean(twentyFifthFlag);
    addInt(fifthValue);
    addObject(firstText);
    addObject(secondText);
    addInt(sixthValue);
    addBoolean(twentySixthFlag);
    addBoolean(twentySeventhFlag);
    addBoolean(twentyEighthFlag);
    addInt(seventhValue);
    addBoolean(twentyNinthFlag);
    addBoolean(thirtiethFlag);
    addBoolean(thirtyFirstFlag);
    addBoolean(thirtySecondFlag);
    addBoolean(thirtyThirdFlag);
    addInt(eighthValue);
    addInt(ninthValue);
    addInt(tenthValue);
   }
  @Override public final boolean equals(Object o)
   {
    TextFormat rhs;

    // The identity test returns early before any field is read.
    if (o == TextFormat.this) return true;
    // sameClass is tested before the cast, so the cast to TextFormat is reached only for objects
    // it accepts.
    if (!(sameClass(o))) return false;
    rhs = (TextFormat) o;
    // formatRef and the two strings go through helper comparisons rather than !=, while primitives
    // are compared directly.
    if (firstFlag != rhs.firstFlag
     || secondFlag != rhs.secondFlag
     || thirdFlag != rhs.thirdFlag
     || firstValue != rhs.firstValue
     || fourthFlag != rhs.fourthFlag
     || fifthFlag != rhs.fifthFlag
     || secondValue != rhs.secondValue
     || sixthFlag != rhs.sixthFlag
     || seventhFlag != rhs.seventhFlag
     || eighthFlag != rhs.eighthFlag
     || ninthFlag != rhs.ninthFlag
     || !MapPutter.areEqual(this.formatRef, rhs.formatRef)
     || tenthFlag != rhs.tenthFlag
     || eleventhFlag != rhs.eleventhFlag
     || twelfthFlag != rhs.twelfthFlag
     || thirteenthFlag != rhs.thirteenthFlag
     || fourteenthFlag != rhs.fourteenthFlag
     || fifteenthFlag != rhs.fifteenthFlag
     || sixteenthFlag != rhs.sixteenthFlag
     || seventeenthFlag != rhs.seventeenthFlag
     || eighteenthFlag != rhs.eighteenthFlag
     || compatFlag != rhs.compatFlag
     || twentiethFlag != rhs.twentiethFlag
     || nineteenthFlag != rhs.nineteenthFlag
     || twentyFirstFlag != rhs.twentyFirstFlag
     || twentySecondFlag != rhs.twentySecondFlag
     || twentyThirdFlag != rhs.twentyThirdFlag
     || thirdValue != rhs.thirdValue
     || fourthValue != rhs.fourthValue
     || version != rhs.version
     || twentyFourthFlag != rhs.twentyFourthFlag
     || twentyFifthFlag != rhs.twentyFifthFlag
     || fifthValue != rhs.fifthValue
     || !(StringUtil2.areEqual(firstText,rhs.firstText))
     || !(StringUtil2.areEqual(secondText,rhs.secondText))
     || sixthValue != rhs.sixthValue
     || twentySixthFlag != rhs.twentySixthFlag
     || twentySeventhFlag != rhs.twentySeventhFlag
     || twentyEighthFlag != rhs.twentyEighthFlag
     || seventhValue != rhs.seventhValue
     || twentyNinthFlag != rhs.twentyNinthFlag
     || thirtiethFlag != rhs.thirtiethFlag
     || thirtyFirstFlag != rhs.thirtyFirstFlag
     || thirtySecondFlag != rhs.thirtySecondFlag
     || thirtyThirdFlag != rhs.thirtyThirdFlag
     || eighthValue != rhs.eighthValue
     || ninthValue != rhs.ninthValue
     || tenthValue != rhs.tenthValue) return false;
    return true;
   }
  public boolean firstFlag;
  public boolean secondFlag;
  public boolean thirdFlag;
  public boolean sixthFlag;
  public boolean tenthFlag;
  /**
   * The spare flags are left out of applyFlags and equals, so changing them never alters equality.
   */
  public boolean firstSpareFlag;
  public int firstValue;
  public boolean fourthFlag;
  public boolean fifthFlag;
  public int secondValue;
  public boolean ninthFlag;
  public FormatRef formatRef;
  public boolean seventhFlag;
  public boolean eighthFlag;
  public boolean secondSpareFlag;
  public boolean thirdSpareFlag;
  public String firstText;
  public String secondText;
  public int sixthValue;
  public boolean fourthSpareFlag;
  public boolean eleventhFlag;
  public boolean twelfthFlag;
  public boolean thirteenthFlag;
  public boolean fourteenthFlag;
  public boolean fifteenthFlag;
  public boolean sixteenthFlag;
  public boolean seventeenthFlag;
  public boolean eighteenthFlag;
  public boolean nineteenthFlag;
  /**
   * compatFlag takes effect through isCompatMode only while version is below 15.
   */
  public boolean compatFlag;
  public boolean twentiethFlag;
  public boolean twentyFirstFlag;
  public boolean fifthSpareFlag;
  public boolean twentySecondFlag;
  public boolean twentyThirdFlag;
  public int thirdValue;
  public int fourthValue;
  public boolean twentyFourthFlag;
  public boolean twentyFifthFlag;
  public int fifthValue;
  /**
   * A new TextFormat has version 0, so it is not modern and isCompatMode follows compatFlag.
   */
  public int version;
  public boolean twentySixthFlag;
  public boolean twentySeventhFlag;
  public boolean twentyEighthFlag;
  public int seventhValue;
  public boolean twentyNinthFlag;
  public boolean thirtiethFlag;
  public boolean sixthSpareFlag;
  public boolean thirtyFirstFlag;
  public boolean thirtySecondFlag;
  public boolean thirtyThirdFlag;
  public int eighthValue;
  public int ninthValue;
  public int tenthValue;
 }
