/*
 * Computes one integrity factor from four probes: starting a command, comparing a static field
 * read by reflection, scanning the package list reached through the stored context by reflection,
 * and testing whether any of five paths exists. Each probe gets its value from a TimeCounter400,
 * choosing nextCounter or nextCounterAhead depending on what it found. evaluate passes the probe
 * values through the validate method of one shared counter and combines them with bitwise AND. All
 * lookup strings are SecureCharArray values built once at class load by CharGenerator chains, and
 * toString is called on them only at the point of use. Only the package probe uses the Context;
 * the other three probes are static.
 */
package hr.telleza.android.security;

import android.content.Context;
import android.content.pm.PackageInfo;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Combines several device checks (a command, a static field, the packages
 * listed through the context and a set of files) into one integrity factor.
 */
public final class IntegrityChecker implements FingerAuthCheck {

    /**
     * Passed as a single string to Runtime.exec by checkCommand.
     */
    private static final SecureCharArray probeCommand = CharGenerator.create().deriveLl().deriveK().generateSafe();
    /**
     * Compared by equals, in its String form, with the value of the reflected static field in
     * checkStaticField.
     */
    private static final SecureCharArray expectedFieldValue = CharGenerator.create().deriveSs().deriveAg().deriveLl().deriveSs().deriveAs().deriveS().deriveAg().deriveAe().deriveLl().generateSafe();
    /**
     * Passed to Class.forName in checkStaticField. If the class cannot be loaded, that method's
     * catch branch runs.
     */
    private static final SecureCharArray fieldClassName = CharGenerator.create().deriveMm().deriveG().deriveAh().deriveKk().deriveAc().deriveAl().deriveAh().deriveAf().deriveAc().deriveLl().deriveAf().deriveY().deriveK().deriveAl().deriveF().deriveAh().generateSafe();
    /**
     * Read with getField(...).get(null). getField finds only public fields, including inherited
     * ones.
     */
    private static final SecureCharArray fieldName = CharGenerator.create().deriveWw().deriveAp().deriveC().deriveVv().generateSafe();

    /**
     * The seven knownPackage values are copied into a HashSet in checkPackages. Their order does
     * not matter, and a duplicate among them would just collapse in the set.
     */
    private static final SecureCharArray knownPackage1 = CharGenerator.create().derivePp().deriveAc().deriveAi().deriveAf().deriveG().deriveAc().deriveLl().deriveI().deriveK().deriveJj().deriveAc().deriveK().deriveAf().deriveMm().deriveG().deriveAh().deriveKk().deriveAc().deriveAl().deriveAh().deriveAf().deriveLl().deriveK().generateSafe();
    private static final SecureCharArray knownPackage2 = CharGenerator.create().derivePp().deriveAc().deriveAi().deriveAf().deriveSs().deriveI().deriveAl().deriveKk().deriveAh().deriveFf().deriveMm().deriveKk().deriveSs().deriveAe().deriveAf().deriveLl().deriveK().deriveFf().deriveAg().deriveKk().deriveK().deriveLl().deriveAg().deriveKk().generateSafe();
    private static final SecureCharArray knownPackage3 = CharGenerator.create().deriveAg().deriveK().deriveAf().derivePp().deriveI().deriveMm().deriveAl().deriveG().deriveJj().deriveAl().deriveKk().deriveAg().deriveAf().deriveLl().deriveK().deriveFf().deriveAg().deriveKk().deriveLl().deriveK().generateSafe();
    private static final SecureCharArray knownPackage4 = CharGenerator.create().derivePp().deriveAc().deriveAi().deriveAf().deriveS().deriveAc().deriveK().deriveLl().deriveI().deriveAl().deriveS().deriveAh().deriveK().deriveSs().deriveSs().deriveMm().deriveAf().deriveLl().deriveK().deriveFf().deriveAg().deriveKk().deriveK().deriveLl().deriveAg().deriveKk().generateSafe();
    private static final SecureCharArray knownPackage5 = CharGenerator.create().derivePp().deriveAc().deriveAi().deriveAf().deriveQ().deriveMm().derivePp().deriveI().deriveLl().deriveFf().deriveAc().deriveG().deriveV().deriveAf().deriveSs().deriveAg().deriveAi().deriveFf().deriveKk().deriveAc().deriveAc().deriveSs().deriveKk().deriveAg().deriveAi().deriveAc().deriveAj().deriveAg().deriveJ().deriveAo().generateSafe();
    private static final SecureCharArray knownPackage6 = CharGenerator.create().derivePp().deriveAc().deriveAi().deriveAf().deriveKk().deriveMm().deriveAi().deriveAh().deriveKk().deriveAc().deriveAl().deriveAh().deriveAf().deriveMm().deriveFf().deriveFf().deriveR().deriveK().deriveMm().deriveKk().deriveMm().deriveG().deriveSs().deriveAl().deriveG().deriveAg().generateSafe();
    private static final SecureCharArray knownPackage7 = CharGenerator.create().derivePp().deriveAc().deriveAi().deriveAf().deriveV().deriveAg().deriveG().deriveAe().deriveAi().deriveAc().deriveSs().deriveAl().deriveAc().deriveG().deriveAf().deriveLl().deriveK().deriveFf().deriveAg().deriveKk().deriveK().deriveLl().deriveAg().deriveKk().generateSafe();

    /**
     * checkFiles tests the five checkedPath values in this order and stops at the first path that
     * exists.
     */
    private static final SecureCharArray checkedPath1 = CharGenerator.create().deriveH().deriveLl().deriveAe().deriveLl().deriveSs().deriveAg().deriveAi().deriveH().deriveMm().deriveFf().deriveFf().deriveH().deriveVv().deriveK().deriveFf().deriveAg().deriveKk().deriveK().deriveLl().deriveAg().deriveKk().deriveAf().deriveMm().deriveFf().deriveS().generateSafe();
    private static final SecureCharArray checkedPath2 = CharGenerator.create().deriveH().deriveLl().deriveAe().deriveLl().deriveSs().deriveAg().deriveAi().deriveH().deriveMm().deriveFf().deriveFf().deriveH().deriveVv().deriveK().deriveFf().deriveAg().deriveKk().deriveK().deriveLl().deriveAg().deriveKk().deriveH().deriveVv().deriveK().deriveFf().deriveAg().deriveKk().deriveK().deriveLl().deriveAg().deriveKk().deriveAf().deriveMm().deriveFf().deriveS().generateSafe();
    private static final SecureCharArray checkedPath3 = CharGenerator.create().deriveH().deriveLl().deriveAe().deriveLl().deriveSs().deriveAg().deriveAi().deriveH().deriveAg().deriveSs().derivePp().deriveH().deriveAl().deriveG().deriveAl().deriveSs().deriveAf().deriveAh().deriveH().deriveIi().deriveIi().deriveVv().deriveK().deriveFf().deriveAg().deriveKk().deriveVv().deriveAk().deriveCc().deriveMm().deriveAg().deriveAi().deriveAc().deriveG().generateSafe();
    private static final SecureCharArray checkedPath4 = CharGenerator.create().deriveH().deriveAh().deriveAg().deriveAj().deriveH().derivePp().deriveAc().deriveAi().deriveAf().deriveS().deriveAc().deriveK().deriveLl().deriveI().deriveAl().deriveS().deriveAh().deriveK().deriveSs().deriveSs().deriveMm().deriveAf().deriveLl().deriveK().deriveFf().deriveAg().deriveKk().deriveK().deriveLl().deriveAg().deriveKk().deriveAf().deriveAh().deriveMm().deriveAg().deriveAi().deriveAc().deriveG().deriveH().generateSafe();
    private static final SecureCharArray checkedPath5 = CharGenerator.create().deriveH().deriveLl().deriveAe().deriveLl().deriveSs().deriveAg().deriveAi().deriveH().deriveL().deriveAo().deriveAl().deriveG().deriveH().deriveAh().deriveMm().deriveAg().deriveAi().deriveAc().deriveG().deriveLl().deriveK().generateSafe();

    /**
     * Parsed with Integer.valueOf and passed as the int argument of the reflected list method. A
     * value that is not a number throws NumberFormatException, which checkPackages catches.
     */
    private static final SecureCharArray queryArgument = CharGenerator.create().deriveD().generateSafe();
    /**
     * This class name and method name are used to call a no-argument method on the stored context.
     * The object it returns becomes the receiver of the resultMethodName call.
     */
    private static final SecureCharArray contextClassName = CharGenerator.create().deriveMm().deriveG().deriveAh().deriveKk().deriveAc().deriveAl().deriveAh().deriveAf().derivePp().deriveAc().deriveG().deriveSs().deriveAg().deriveG().deriveSs().deriveAf().deriveDd().deriveAc().deriveG().deriveSs().deriveAg().deriveL().deriveSs().generateSafe();
    private static final SecureCharArray contextMethodName = CharGenerator.create().deriveV().deriveAg().deriveSs().deriveU().deriveMm().derivePp().deriveS().deriveMm().deriveV().deriveAg().deriveEe().deriveMm().deriveG().deriveMm().deriveV().deriveAg().deriveKk().generateSafe();

    /**
     * The method named here is looked up with one primitive int parameter, and its return value is
     * cast to a List whose elements are read as PackageInfo.
     */
    private static final SecureCharArray resultClassName = CharGenerator.create().deriveMm().deriveG().deriveAh().deriveKk().deriveAc().deriveAl().deriveAh().deriveAf().derivePp().deriveAc().deriveG().deriveSs().deriveAg().deriveG().deriveSs().deriveAf().deriveFf().deriveAi().deriveAf().deriveU().deriveMm().derivePp().deriveS().deriveMm().deriveV().deriveAg().deriveEe().deriveMm().deriveG().deriveMm().deriveV().deriveAg().deriveKk().generateSafe();
    private static final SecureCharArray resultMethodName = CharGenerator.create().deriveV().deriveAg().deriveSs().deriveO().deriveG().deriveLl().deriveSs().deriveMm().deriveF().deriveF().deriveAg().deriveAh().deriveU().deriveMm().derivePp().deriveS().deriveMm().deriveV().deriveAg().deriveLl().generateSafe();

    /**
     * Used only by checkPackages, as the receiver of its first reflective call.
     */
    private final Context context;

    /**
     * No probe runs here. The context is only held until evaluate is called.
     */
    public IntegrityChecker(final Context context) {
        this.context = context;
    }

    /**
     * Tries to start the probe command.
     *
     * @return the counter value telling whether the command could be started
     */
    private static long checkCommand() {
        // Each static probe creates its own counter, separate from the one evaluate uses to
        // validate the result.
        TimeCounter400 counter = new TimeCounter400();
        Process process = null;

        try {
            // Success only means the process could be started. Its streams and exit code are never
            // read.
            process = Runtime.getRuntime().exec(probeCommand.toString());
            return counter.nextCounter();
        } catch (Exception e) {
            // Any exception from exec, such as an IOException when the command cannot be run,
            // selects nextCounterAhead instead.
            return counter.nextCounterAhead();
        } finally {
            // Runs on both paths, including after the return in the try block, so a started child
            // process is always destroyed.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Compares a static field, looked up by reflection, with the expected value.
     *
     * @return the counter value telling whether the field holds the expected value
     */
    private static long checkStaticField() {
        TimeCounter400 counter = new TimeCounter400();

        try {
            // get(null) works only for a static field. A missing class or field, or an instance
            // field, throws and falls into the catch.
            Object fieldValue = Class.forName(fieldClassName.toString()).getField(fieldName.toString()).get(null);
            // If the field holds null, calling equals on it throws NullPointerException, which
            // also ends in the catch branch.
            if (fieldValue.equals(expectedFieldValue.toString())) {
                return counter.nextCounter();
            }
            // A field that can be read but holds a different value gives the same result as a
            // failed lookup.
            return counter.nextCounterAhead();
        } catch (Exception e) {
            return counter.nextCounterAhead();
        }
    }

    /**
     * Looks for known package names among the packages listed through the context.
     *
     * @param counter the counter that validates the result
     * @return the validated result
     */
    @SuppressWarnings({"unchecked"})
    private final int checkPackages(final TimeCounter400 counter) {
        // Unlike the static probes, this one receives evaluate's counter and runs its own result
        // through validate before returning it.
        try {
            final Set<String> packageNames = new HashSet<String>();
            packageNames.add(knownPackage1.toString());
            packageNames.add(knownPackage2.toString());
            packageNames.add(knownPackage3.toString());
            packageNames.add(knownPackage4.toString());
            packageNames.add(knownPackage5.toString());
            packageNames.add(knownPackage6.toString());
            packageNames.add(knownPackage7.toString());

            // getMethod with an empty parameter array selects a no-argument method, and invoke
            // then runs it on context.
            Class<?> contextClass = Class.forName(contextClassName.toString());
            Object contextResult = contextClass.getMethod(contextMethodName.toString(), new Class[0]).invoke(context, new Object[0]);

            final Class<?> resultClass = Class.forName(resultClassName.toString());
            // Integer.TYPE requires the primitive int parameter, so an overload taking Integer
            // would not match.
            final Method method = resultClass.getMethod(resultMethodName.toString(), Integer.TYPE);

            // A separate counter produces the match or no-match value, which is then passed
            // through the outer counter's validate.
            TimeCounter400 innerCounter = new TimeCounter400();
            // The raw List cast is unchecked. An element that is not a PackageInfo throws
            // ClassCastException inside the loop, and the catch below handles it.
            Iterator<PackageInfo> packages = ((List) method.invoke(contextResult, Integer.valueOf(queryArgument.toString()))).iterator();

            // The loop stops at the first package whose name is in the set. With an empty list it
            // never runs, so the no-match value is returned.
            while (packages.hasNext()) {
                String packageName = packages.next().packageName;
                if (packageNames.contains(packageName))
                    return counter.validate(innerCounter.nextCounter());
            }
            return counter.validate(innerCounter.nextCounterAhead());

        } catch (Exception e) {
            // Any reflective, cast or parsing failure takes nextCounterAhead from the outer
            // counter itself, not from innerCounter.
            return counter.validate(counter.nextCounterAhead());
        }
    }

    /**
     * Checks whether any of the listed files exists.
     *
     * @return the counter value telling whether a file was found
     */
    private static long checkFiles() {
        // Arrays.asList fixes the order of the paths, checkedPath1 through checkedPath5.
        final List<SecureCharArray> pathsList = Arrays.asList(checkedPath1, checkedPath2, checkedPath3, checkedPath4, checkedPath5);
        TimeCounter400 counter = new TimeCounter400();

        for (final SecureCharArray path : pathsList) {
            // The first path that exists ends the method with nextCounter, and the later paths are
            // not checked.
            if (new File(path.toString()).exists()) {
                return counter.nextCounter();
            }
        }
        return counter.nextCounterAhead();
    }

    /**
     * Runs all checks and combines their validated results.
     *
     * @return integrity factor
     */
    @Override
    public final long evaluate() {
        // The same counter instance goes to checkPackages and to every validate call below.
        TimeCounter400 counter = new TimeCounter400();

        // checkPackages runs first, then the other three probes from left to right. The & operator
        // does not short-circuit, so every probe runs even after an earlier one returns a value
        // that does not match.
        final long state = checkPackages(counter)
                & (counter.validate(checkCommand())
                & counter.validate(checkStaticField())
                & counter.validate(checkFiles()));

        // Only a combined state equal to the validated nextCounter value returns nextCounter, and
        // any other bit pattern returns nextCounterAhead. The comparison value and the returned
        // value come from two separate nextCounter calls.
        return (state == counter.validate(counter.nextCounter())) ? counter.nextCounter()
                : counter.nextCounterAhead();
    }
}
