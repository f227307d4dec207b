// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import app.runtime.resources.ResourceRegistry;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A Notification shown through Android's NotificationManager: ..Titre, ..Message, ..TexteDéroulant (ticker),
 * ..Icône / ..GrandeIcône (image names of app.runtime.resources.ResourceRegistry, the app icon when the name
 * is unknown), ..Son (a sound's name there, the default sound when unknown), ..Supprimable (dismissible; otherwise ongoing) and
 * ..ActiveApplication (a tap brings the app back). {@link #ajouter()} shows or updates it, {@link #supprimer()}
 * removes it.
 */
public class WDNotification extends WDObjet
{
	private static final AtomicInteger prochainId = new AtomicInteger(1);

	private final int id = prochainId.getAndIncrement();
	private String titre = "";
	private String message = "";
	private String texteDeroulant = "";
	private String icone = "";
	private String grandeIcone = "";
	private String son = "";
	private boolean supprimable = false;
	private boolean activeApplication = true;

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete) {
		case PROP_TITRE:
			return new WDChaineU(titre);
		case PROP_MESSAGE:
			return new WDChaineU(message);
		case PROP_TEXTEDEROULANT:
			return new WDChaineU(texteDeroulant);
		case PROP_ICONE:
			return new WDChaineU(icone);
		case PROP_GRANDEICONE:
			return new WDChaineU(grandeIcone);
		case PROP_SON:
			return new WDChaineU(son);
		case PROP_SUPPRIMABLE:
			return new WDBooleen(supprimable);
		case PROP_ACTIVEAPPLICATION:
			return new WDBooleen(activeApplication);
		default:
			return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		WDObjet v = valeurDe(valeur);
		switch (propriete) {
		case PROP_TITRE:
			titre = v.getString();
			break;
		case PROP_MESSAGE:
			message = v.getString();
			break;
		case PROP_TEXTEDEROULANT:
			texteDeroulant = v.getString();
			break;
		case PROP_ICONE:
			icone = v.getString();
			break;
		case PROP_GRANDEICONE:
			grandeIcone = v.getString();
			break;
		case PROP_SON:
			son = v.getString();
			break;
		case PROP_SUPPRIMABLE:
			supprimable = v.getBoolean();
			break;
		case PROP_ACTIVEAPPLICATION:
			activeApplication = v.getBoolean();
			break;
		default:
			super.setProp(propriete, valeur);
		}
	}

	/** NotifAjoute: shows the notification, or updates it when it is already shown. */
	public boolean ajouter()
	{
		Context ctx = WDActivite.getContexteApplication();
		NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
		if (nm == null)
			return false;
		int idSon = ResourceRegistry.getResourceId(son);
		Uri uriSon = son.isEmpty() ? null
		           : (idSon != 0) ? Uri.parse("android.resource://" + ctx.getPackageName() + "/" + idSon)
		           : android.provider.Settings.System.DEFAULT_NOTIFICATION_URI;
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// a channel's sound is fixed when it is made: one channel per sound
			String canal = "wd_notification" + (uriSon == null ? "" : "_" + Integer.toHexString(uriSon.hashCode()));
			NotificationChannel channel = new NotificationChannel(canal, ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()),
			                                                      NotificationManager.IMPORTANCE_DEFAULT);
			channel.setSound(uriSon, uriSon == null ? null : new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
			nm.createNotificationChannel(channel);
			builder = new Notification.Builder(ctx, canal);
		} else {
			builder = new Notification.Builder(ctx);
			if (uriSon != null)
				builder.setSound(uriSon);
		}
		int idIcone = ResourceRegistry.getResourceId(icone);
		builder.setSmallIcon(idIcone != 0 ? idIcone
		                     : ctx.getApplicationInfo().icon != 0 ? ctx.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
		       .setContentTitle(titre)
		       .setContentText(message)
		       .setStyle(new Notification.BigTextStyle().bigText(message))
		       .setOngoing(!supprimable)
		       .setAutoCancel(supprimable);
		if (!texteDeroulant.isEmpty())
			builder.setTicker(texteDeroulant);
		int idGrandeIcone = ResourceRegistry.getResourceId(grandeIcone);
		if (idGrandeIcone != 0)
			builder.setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), idGrandeIcone));
		if (activeApplication) {
			Intent lancement = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
			if (lancement != null)
				builder.setContentIntent(PendingIntent.getActivity(ctx, id, lancement,
				                                                   PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
		nm.notify(id, builder.build());
		return true;
	}

	/** NotifSupprime: removes the notification if it is shown. */
	public void supprimer()
	{
		NotificationManager nm = (NotificationManager) WDActivite.getContexteApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		if (nm != null)
			nm.cancel(id);
	}
}
