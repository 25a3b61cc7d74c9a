/*
 * Continuation frame for SuspendingTask.process. On resume it stores the result, marks label and
 * re-enters process with itself as the frame.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public final SuspendingTask owner;

   public ResumeContinuation(SuspendingTask owner, ContentReader completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit, which makes label negative, before process runs with a null first
      // argument and this frame.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
