/*
 * Takes a snapshot of the current call stack by throwing and catching a local exception, reads its
 * frames with a reflected no-argument method, and hands them to a StackFrameVerifier built from
 * the constructor's classes. If reading or verifying the frames throws, the method returns
 * counter.nextCounter(), the same call the verifier uses when one of its checks fails.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;

/**
 * Checks the current call stack with a {@link FrameVerifier}.
 */
public final class ReflectiveInvoker implements FingerAuthCheck {

    /**
     * Resolved once when the class loads. Together with exceptionClassName, it names the
     * reflective call that reads the frame array from the caught exception.
     */
    private static final String arrayMethodName = CharGenerator.create().deriveV().deriveAg().deriveSs().deriveVv().deriveSs().deriveMm().derivePp().deriveS().deriveWw().deriveKk().deriveMm().derivePp().deriveAg().generateSafe().toString();
    private static final String exceptionClassName = CharGenerator.create().deriveJ().deriveMm().deriveAj().deriveMm().deriveAf().deriveF().deriveMm().deriveG().deriveV().deriveAf().deriveN().deriveL().derivePp().deriveAg().deriveFf().deriveSs().deriveAl().deriveAc().deriveG().generateSafe().toString();

    private final FrameVerifier frameVerifier;

    public ReflectiveInvoker(final Class<?>... operationTypes) {
        this.frameVerifier = new StackFrameVerifier(operationTypes);
    }

    /**
     * Throws and catches an exception and hands the frames read from it to the verifier.
     *
     * @return integrity factor
     */
    @Override
    public final long evaluate() {
        TimeCounter300 counter = new TimeCounter300();

        try {
            // The message is never read. Throwing here only records the stack as it stands inside
            // evaluate.
            throw new Exception(CharGenerator.create()
                    .deriveLl().deriveSs().deriveMm().derivePp().deriveS()
                    .deriveP().deriveWw().deriveKk().deriveMm().derivePp().deriveAg().toString());
        } catch (Exception e) {
            final Object[] trace;
            try {
                trace = (Object[]) Class.forName(exceptionClassName).getMethod(arrayMethodName).invoke(e);
            } catch (Exception e1) {
                // A failed lookup, invoke or array cast gives the same value as a failed
                // verification.
                return counter.nextCounter();
            }
            try {
                return frameVerifier.verify(trace, counter);
            } catch (Exception e2) {
                // This also covers exceptions from verify, such as a trace with fewer than four
                // frames.
                return counter.nextCounter();
            }
        }
    }
}
