// Stand-in for AndEngine's MoveYModifier: moves the entity's y.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class MoveYModifier extends EntityModifier {
	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		super(pDuration, pFromY, pToY, null);
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pY) {
		pEntity.setPosition(pEntity.getX(), pY);
	}
}
