// Stand-in for AndEngine's MoveXModifier: moves the entity's x.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class MoveXModifier extends EntityModifier {
	public MoveXModifier(float pDuration, float pFromX, float pToX) {
		super(pDuration, pFromX, pToX, null);
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pX) {
		pEntity.setPosition(pX, pEntity.getY());
	}
}
