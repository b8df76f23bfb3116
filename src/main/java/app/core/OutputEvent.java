package app.core;

import app.effects.EffectOutput;

/** A close request for an output. */
public final class OutputEvent {
	public final EffectOutput output;

	public OutputEvent(EffectOutput output) {
		this.output = output;
	}
}
