/*
 * Checks an array of stack-frame objects in two passes. It reads each frame's owner class name and
 * member name through getter methods found by reflection on the class named by frameClassName. The
 * first pass requires each of the first four frames to name a member declared by the first allowed
 * class with the frame's owner name. The allowed classes are ReflectiveInvoker, ThresholdGuard,
 * RaspCheckerImpl and the classes given to the constructor. The second pass scans the whole trace
 * for a second frame with the counted owner, or for any of three owner-and-member pairs. Any
 * failed rule returns counter.nextCounter(), and only a trace that passes both passes returns
 * nextCounterAhead.
 */
package hr.telleza.android.security;

import hr.telleza.android.internal.RaspCheckerImpl;
import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Verifies the frames of a call stack against the trusted classes.
 */
public final class StackFrameVerifier implements FrameVerifier {

    /**
     * The owner name counted in the second pass. Its second occurrence anywhere in the trace fails
     * the check.
     */
    private static final String countedOwnerName = CharGenerator.create().derivePp().deriveAc().deriveAi().deriveAf().deriveMm().deriveG().deriveAh().deriveKk().deriveAc().deriveAl().deriveAh().deriveAf().deriveAl().deriveG().deriveSs().deriveAg().deriveKk().deriveG().deriveMm().deriveF().deriveAf().deriveAc().deriveLl().deriveAf().deriveNn().deriveAe().deriveV().deriveAc().deriveSs().deriveAg().deriveO().deriveG().deriveAl().deriveSs().generateSafe().toString();
    /**
     * The "$2" suffix follows Java's binary naming for an anonymous class inside the outer type. A
     * frame fails the check only when this owner appears together with rejectedMemberName.
     */
    private static final String rejectedOwnerName = CharGenerator.create().derivePp().deriveAc().deriveAi().deriveAf().deriveLl().deriveMm().deriveK().deriveKk().deriveAl().deriveS().deriveAf().deriveLl().deriveK().deriveAo().deriveLl().deriveSs().deriveKk().deriveMm().deriveSs().deriveAg().deriveAf().deriveEe().deriveVv().generateSafe().toString() + "$2";
    private static final String rejectedMemberName = CharGenerator.create().deriveAl().deriveG().deriveAj().deriveAc().deriveS().deriveAg().deriveAh().generateSafe().toString();
    /**
     * A frame with this owner fails the check when its member name equals watchedMemberName1 or
     * watchedMemberName2.
     */
    private static final String watchedOwnerName = CharGenerator.create().deriveAh().deriveAg().deriveAf().deriveKk().deriveAc().deriveAo().deriveAj().deriveAf().deriveMm().deriveG().deriveAh().deriveKk().deriveAc().deriveAl().deriveAh().deriveAf().deriveL().deriveFf().deriveAc().deriveLl().deriveAg().deriveAh().deriveAf().deriveM().deriveFf().deriveAc().deriveLl().deriveAg().deriveAh().deriveY().deriveKk().deriveAl().deriveAh().deriveV().deriveAg().generateSafe().toString();

    private static final String watchedMemberName1 = CharGenerator.create().deriveAi().deriveMm().deriveAl().deriveG().generateSafe().toString();
    private static final String watchedMemberName2 = CharGenerator.create().deriveI().deriveMm().deriveG().deriveAh().deriveF().deriveAg().deriveT().deriveAc().deriveAc().deriveS().deriveAg().deriveAh().deriveEe().deriveAg().deriveSs().deriveI().deriveAc().deriveAh().generateSafe().toString();

    /**
     * verify looks up the getters named by ownerMethodName and memberMethodName on this class.
     */
    private static final String frameClassName = CharGenerator.create().deriveJ().deriveMm().deriveAj().deriveMm().deriveAf().deriveF().deriveMm().deriveG().deriveV().deriveAf().deriveVv().deriveSs().deriveMm().derivePp().deriveS().deriveWw().deriveKk().deriveMm().derivePp().deriveAg().deriveN().deriveF().deriveAg().deriveAi().deriveAg().deriveG().deriveSs().generateSafe().toString();
    private static final String ownerMethodName = CharGenerator.create().deriveV().deriveAg().deriveSs().deriveDd().deriveF().deriveMm().deriveLl().deriveLl().deriveXx().deriveMm().deriveAi().deriveAg().generateSafe().toString();
    private static final String memberMethodName = CharGenerator.create().deriveV().deriveAg().deriveSs().deriveEe().deriveAg().deriveSs().deriveI().deriveAc().deriveAh().deriveXx().deriveMm().deriveAi().deriveAg().generateSafe().toString();
    /**
     * This name and the next two are called by reflection in matchesTrustedCaller: this one on
     * each Class object for its type name, the next for its declared members, and the last on each
     * member for its name.
     */
    private static final String typeNameMethodName = CharGenerator.create().deriveV().deriveAg().deriveSs().deriveDd().deriveMm().deriveG().deriveAc().deriveG().deriveAl().derivePp().deriveMm().deriveF().deriveXx().deriveMm().deriveAi().deriveAg().generateSafe().toString();
    private static final String membersMethodName = CharGenerator.create().deriveV().deriveAg().deriveSs().deriveCc().deriveAg().derivePp().deriveF().deriveMm().deriveKk().deriveAg().deriveAh().deriveEe().deriveAg().deriveSs().deriveI().deriveAc().deriveAh().deriveLl().generateSafe().toString();
    private static final String memberNameMethodName = CharGenerator.create().deriveV().deriveAg().deriveSs().deriveXx().deriveMm().deriveAi().deriveAg().generateSafe().toString();

    /**
     * Built from the constructor arguments. Duplicates collapse, and the iteration order is not
     * fixed.
     */
    private final Set<Class<?>> authenticationClasses;

    public StackFrameVerifier(final Class<?>... authenticationClasses) {
        // Passing null as the varargs array itself makes Arrays.asList throw NullPointerException.
        // Calling with no arguments gives an empty set.
        this.authenticationClasses = new HashSet<Class<?>>(Arrays.asList(authenticationClasses));
    }

    /**
     * Verifies that the first four frames belong to trusted classes and that
     * no rejected frame appears in the trace.
     *
     * @param trace   the frame trace
     * @param counter the counter that produces the result
     * @return integrity check value
     * @throws Exception if a frame cannot be read by reflection
     */
    @Override
    @SuppressWarnings({"ControlFlowStatementWithoutBraces"})
    public final long verify(final Object[] trace, TimeCounter300 counter) throws Exception {
        // The allowed list has a fixed order: the three security-layer classes first, then the
        // caller's classes. Duplicates stay in the list, but matchesTrustedCaller stops at the
        // first class whose name matches.
        List<Class> frameClasses = new ArrayList<Class>();
        frameClasses.add(ReflectiveInvoker.class);
        frameClasses.add(ThresholdGuard.class);
        frameClasses.add(RaspCheckerImpl.class);
        frameClasses.addAll(authenticationClasses);

        // Both getters are resolved once per verify call and reused for every frame below.
        final Method ownerMethod = Class.forName(frameClassName).getMethod(ownerMethodName);
        final Method memberMethod = Class.forName(frameClassName).getMethod(memberMethodName);

        // Frames 0 to 3 must all pass. A trace with fewer than four frames throws
        // ArrayIndexOutOfBoundsException, and verify passes it on to its caller.
        for (int n = 0; n < 4; n++) {
            if (!matchesTrustedCaller(trace[n], frameClasses, ownerMethod, memberMethod)) {
                return counter.nextCounter();
            }
        }

        // Counts frames across the whole trace, including the first four, whose owner equals
        // countedOwnerName.
        int targetCount = 0;
        for (Object stackFrame : trace) {
            // The branches exclude each other for a frame: a frame with the counted owner is never
            // tested against the three pairs below. Each branch invokes the owner getter again
            // instead of storing its result.
            if (ownerMethod.invoke(stackFrame).toString().equals(countedOwnerName)) {
                // One counted frame is allowed. For example, a count going from 0 to 1 continues,
                // but going from 1 to 2 returns immediately.
                if (++targetCount == 2) return counter.nextCounter();
            } else if (ownerMethod.invoke(stackFrame).toString().equals(rejectedOwnerName)
                    && memberMethod.invoke(stackFrame).toString().equals(rejectedMemberName)) {
                return counter.nextCounter();
            } else if (ownerMethod.invoke(stackFrame).toString().equals(watchedOwnerName)
                    && memberMethod.invoke(stackFrame).toString().equals(watchedMemberName1)) {
                return counter.nextCounter();
            } else if (ownerMethod.invoke(stackFrame).toString().equals(watchedOwnerName)
                    && memberMethod.invoke(stackFrame).toString().equals(watchedMemberName2)) {
                return counter.nextCounter();
            }
        }

        // Reached only when no frame broke any of the rules above.
        return counter.nextCounterAhead();
    }

    /**
     * Determines whether the frame belongs to one of the trusted classes.
     *
     * @param stackFrame   stack frame
     * @param frameClasses trusted classes
     * @param ownerMethod  method reading the frame's owner
     * @param memberMethod method reading the frame's member
     * @return whether the frame's member is declared by the first trusted class with the frame's owner name
     * @throws Exception if reflection fails
     */
    private boolean matchesTrustedCaller(final Object stackFrame, final List<Class> frameClasses, final Method ownerMethod, final Method memberMethod) throws Exception {
        // Every element of frameClasses is a Class, so getClass() yields Class itself and the
        // method found there works on each element. get(0) cannot fail because verify always adds
        // three classes first.
        final Method typeNameMethod = frameClasses.get(0).getClass().getMethod(typeNameMethodName);

        // A class matches when the result of its type-name method equals the String form of the
        // frame's owner.
        for (Object checkClass : frameClasses) {
            final Object checkClassName = typeNameMethod.invoke(checkClass);
            if (checkClassName.equals(ownerMethod.invoke(stackFrame).toString())) {
                final Object frameMember = memberMethod.invoke(stackFrame);
                // Reads the declared members of the matching class by reflection. If the array is
                // empty, the inner loop does not run and the frame fails.
                final Object[] declaredMembers = (Object[]) checkClass.getClass().getMethod(membersMethodName).invoke(checkClass);

                Method memberNameMethod = null;
                for (Object declaredMember : declaredMembers) {
                    // The name getter is resolved once, from the first member's runtime class, and
                    // is then used for every member.
                    if (memberNameMethod == null) memberNameMethod = declaredMember.getClass().getMethod(memberNameMethodName);
                    // Matching is by name only, so any declared member with the frame's member
                    // name passes, whatever its parameters.
                    if (memberNameMethod.invoke(declaredMember).toString().equals(frameMember.toString())) return true;
                }
                // Stops after the first class whose name matches, even if none of its members
                // matched, so a later duplicate of that class is never tried.
                break;
            }
        }
        // Reached when no allowed class has the frame's owner name, or when the matching class has
        // no member with that name.
        return false;
    }
}
