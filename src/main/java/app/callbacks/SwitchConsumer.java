package app.callbacks;

import app.dualeffects.DualEffectProcessor;
import app.effects.EffectProcessor;
import app.functions.Consumer;

/** An output's close request: kind 2 for an EffectProcessor, 3 for a DualEffectProcessor; the output and its surface are dropped. */
public final class SwitchConsumer implements Consumer<Object> {
	public final int kind;
	public final Object processor;
	public final Object output;

	public SwitchConsumer(int kind, Object processor, Object output) {
		this.kind = kind;
		this.processor = processor;
		this.output = output;
	}

	@Override
	public void accept(Object event) {
		if (kind == 2) {
			EffectProcessor p = (EffectProcessor) processor;
			p.renderer.outputSurfaces.remove(p.outputSurfaces.remove(output));
		} else {
			DualEffectProcessor p = (DualEffectProcessor) processor;
			p.renderer.outputSurfaces.remove(p.outputSurfaces.remove(output));
		}
	}
}
