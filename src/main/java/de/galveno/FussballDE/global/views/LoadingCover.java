/*
 * Overlay that shows a progress spinner while loading, shows a retry label after a failure, and
 * fades itself out on success. The public setLoading, setFailed and setSuccess methods all go
 * through setState. setState picks animations from the pair of old and new state, then records the
 * new state. Tapping retry in the failed state returns the cover to loading and then calls the
 * registered RetryAction. Only the attribute constructor builds the binding, which every real
 * state change and the retry listener depend on.
 */
package de.galveno.FussballDE.global.views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.LoadingCoverBinding;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public class LoadingCover extends RelativeLayout
{
	private static final int HIDE_DURATION = 200;
	private static final int SHOW_DURATION = 200;

	private LoadingCoverBinding binding;

	/**
	 * Starts in LOADING, so a setLoading call before any other state change returns early and
	 * plays nothing.
	 */
	private State currentState = State.LOADING;
	/**
	 * May stay null; a retry tap is then ignored.
	 */
	private RetryAction retryAction;

	public LoadingCover(Context context)
	{
		super(context);
	}

	public LoadingCover(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		initView(attrs);
	}

	private void extractAttributes(AttributeSet attrs)
	{
	}

	private void hide()
	{
		setVisibility(GONE);
	}

	/**
	 * Fades the whole cover out over 200 ms and sets it GONE only in onAnimationEnd; a cancelled
	 * fade leaves visibility as it was.
	 */
	private void hideAnimate()
	{
		YoYo.with(Techniques.FadeOut).duration(HIDE_DURATION).withListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation)
			{
			}

			@Override
			public void onAnimationEnd(Animator animation)
			{
				setVisibility(GONE);
			}

			@Override
			public void onAnimationCancel(Animator animation)
			{
			}

			@Override
			public void onAnimationRepeat(Animator animation)
			{
			}
		}).playOn(this);
	}

	private void hideProgress()
	{
		// Alpha 0 hides the bar at once while it keeps its place in the layout.
		binding.progressBar.setAlpha(0f);
	}

	private void hideProgressAnimate()
	{
		YoYo.with(Techniques.TakingOff).duration(HIDE_DURATION).playOn(binding.progressBar);
	}

	private void hideRetry()
	{
		binding.retry.setAlpha(0f);
	}

	private void hideRetryAnimate()
	{
		YoYo.with(Techniques.TakingOff).duration(HIDE_DURATION).playOn(binding.retry);
	}

	private void initView(AttributeSet attrs)
	{
		View rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.loading_cover, this, false);

		addView(rootView);

		// id of the child view that is looked up; reported if it is missing
		int missingId = ViewIds.progressBar;
		ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(missingId, rootView);
		if (progressBar != null)
		{
			missingId = ViewIds.retry;
			HeaderTextView retry = (HeaderTextView) ViewFinder.findChildViewById(missingId, rootView);
			if (retry != null)
			{
				binding = new LoadingCoverBinding((RelativeLayout) rootView, progressBar, retry);

				// SRC_IN tints the spinner's indeterminate drawable with the accent colour.
				binding.progressBar.getIndeterminateDrawable().setColorFilter(getContext().getColor(ColorIds.colorAccent),
						PorterDuff.Mode.SRC_IN);

				binding.retry.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v)
					{
						// Acts only in FAILED. setLoading runs first, so the cover already shows
						// the spinner when performRetry starts, and a second tap finds the state
						// is LOADING and does nothing.
						if (retryAction != null && currentState == State.FAILED)
						{
							setLoading();

							retryAction.performRetry();
						}
					}
				});

				extractAttributes(attrs);
				return;
			}
		}

		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public void setFailed()
	{
		setState(State.FAILED);
	}

	public void setLoading()
	{
		setState(State.LOADING);
	}

	public void setRetryAction(RetryAction retryAction)
	{
		this.retryAction = retryAction;

		// Registering an action also makes the cover visible.
		setVisibility(View.VISIBLE);
	}

	public void setSuccess()
	{
		setState(State.SUCCESS);
	}

	private void setState(State newState)
	{
		// Returning early on the same state keeps animations from replaying.
		if (newState == currentState)
			return;

		// Example: LOADING to FAILED bounces the spinner away and the retry label in over 200 ms.
		// LOADING or FAILED to SUCCESS fades the whole cover out. From SUCCESS, the child alphas
		// are set instantly, then the cover fades back in.
		switch (currentState)
		{
		case LOADING:
			switch (newState)
			{
			case FAILED:
				hideProgressAnimate();
				showRetryAnimate();
				break;


			case SUCCESS:
				hideAnimate();
				break;
			}
			break;

			case FAILED:
				switch (newState)
				{
				case SUCCESS:
					hideAnimate();
					break;

				case LOADING:
					hideRetryAnimate();
					showProgressAnimate();
					break;
				}

				break;
				case SUCCESS:
					switch (newState)
					{
					case FAILED:
						hideProgress();
						showRetry();
						showAnimate();
						break;

					case LOADING:
						showProgress();
						hideRetry();
						showAnimate();
						break;
					}
			default:
				break;
		}

		// Stored after the animations start, so the next call compares against this state.
		currentState = newState;
	}

	private void show()
	{
		setAlpha(1f);
		setVisibility(VISIBLE);
	}

	private void showAnimate()
	{
		// Alpha is set to 0 before VISIBLE so the cover does not flash at full opacity before the
		// fade-in starts.
		setAlpha(0f);
		setVisibility(VISIBLE);

		YoYo.with(Techniques.FadeIn).duration(SHOW_DURATION).playOn(this);
	}

	private void showProgress()
	{
		binding.progressBar.setAlpha(1f);
	}

	private void showProgressAnimate()
	{
		YoYo.with(Techniques.BounceIn).duration(SHOW_DURATION).playOn(binding.progressBar);
	}

	private void showRetry()
	{
		binding.retry.setAlpha(1f);
	}

	private void showRetryAnimate()
	{
		YoYo.with(Techniques.BounceIn).duration(SHOW_DURATION).playOn(binding.retry);
	}

	public enum State
	{
		LOADING,
		FAILED,
		SUCCESS
	}

	/**
	 * Callback run from the retry tap after the cover has switched back to loading.
	 */
	public interface RetryAction
	{
		void performRetry();
	}
}
