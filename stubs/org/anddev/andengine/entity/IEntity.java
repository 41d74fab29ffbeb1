// Stand-in for AndEngine's IEntity: what modifiers and readers of the scene use.
package org.anddev.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	float getScale();

	void setScale(float pScale);

	int getChildCount();

	IEntity getChild(int pIndex);

	void onUpdate(float pSecondsElapsed);
}
