package c6;

import java.util.concurrent.CompletionStage;

/** A future. */
public interface v_2 extends CompletionStage<Object> {
}
