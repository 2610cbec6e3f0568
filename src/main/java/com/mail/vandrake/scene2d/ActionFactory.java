package com.mail.vandrake.scene2d;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class ActionFactory {

    public static final float SCALE_WHEN_HIDDEN = 0.95f;
    public static final float FULL_SCALE = 1f;
    public static final float POPUP_OPEN_ANIM_TIME = 0.055f;
    public static final Action POPUP_OPEN =
            Actions.sequence(Actions.scaleTo(SCALE_WHEN_HIDDEN, SCALE_WHEN_HIDDEN), Actions.scaleTo(FULL_SCALE, FULL_SCALE, POPUP_OPEN_ANIM_TIME));

    /**
     * A null action yields an empty SequenceAction. A sequence is rebuilt recursively into a new
     * SequenceAction. Any other action leaves its pool, so finishing never frees it, and is
     * restarted and returned as the same instance.
     */
    public static Action resetAction(Action action) {
        if(action == null) {
            return new SequenceAction();
        }

        if(action instanceof SequenceAction) {
            return resetAllActions((SequenceAction)action, new SequenceAction());
        } else {
            action.setPool(null);
            action.restart();
            return action;
        }
    }

    private static SequenceAction resetAllActions(SequenceAction actionSequence, SequenceAction sequenceBuilder) {
        for(Action act: actionSequence.getActions()) {
            sequenceBuilder.addAction(resetAction(act));
        }

        return sequenceBuilder;
    }
}
