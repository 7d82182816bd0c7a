/*
 * Copies the image's profile actual image into its WebP images, then sets the holder's user image
 * view from that image; the update must run before the set so the view shows it.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public final class UserImageUpdateTask implements Runnable
{
    public final ContestImageLoadListener2 holder;

    public UserImageUpdateTask(ContestImageLoadListener2 holder) { this.holder = holder; }

    @Override
    public void run()
    {
        holder.image.setWebpImages(holder.image.getProfileActualImage());
        holder.holder.setUserImage(holder.imageView, holder.image);
    }
}
