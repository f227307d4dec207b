package app.bridge;

import app.core.context.ContextFactory;
import app.net.NetworkStateProvider;
import util.text.StringDecoder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class NetworkStateBridge extends BridgeBase
{
	/**
	 * Labels
	 */
	public final static String[] labels = 
	{
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare(""))
	};
	
	
	public NetworkStateBridge() {
	}

	/**
	 * Indicates whether or not data can be exchanged with internet.
	 * 
	 * @return the network availability (<b>VRAI</b> or <b>FAUX</b>)
	 */
	public static final WDBooleen isNetworkAvailable() {
		WDContexte wdContexte = ContextFactory.create(labels[0], false);
		try {
			return new WDBooleen(NetworkStateProvider.isAvailable());
		} finally {
			wdContexte.d();
		}
	}

	private static int lastState;

	/**
	 * Registers the global procedure called, on the main thread, with the new connection state each
	 * time it changes (1 connected, 3 disconnected).
	 */
	public static void registerStateProcedure(final WDObjet procedureName) {
		final String name = procedureName.getString();
		ConnectivityManager manager = (ConnectivityManager) WDActivite.getContexteApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		lastState = NetworkStateProvider.isAvailable() ? 1 : 3;
		manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
			@Override
			public void onAvailable(Network network) {
				changeState(name, 1);
			}

			@Override
			public void onLost(Network network) {
				changeState(name, 3);
			}
		});
	}

	private static synchronized void changeState(final String name, final int state) {
		if (state == lastState) {
			return;
		}
		lastState = state;
		new Handler(Looper.getMainLooper()).post(() -> WDCallback.appelerProcedure(name, new WDEntier4(state)));
	}

	 /**
     * Decoding method
     * @param dataChar	table containing data to be decoded
     * @return <i>{@link String}</i>
     */
    public static String decode(char[] dataChar) {
        int lenchar = dataChar.length;
        for (int i = 0; i < lenchar; i++) {
        	
        	//Toutes les 5 lettres on effectue une opération XOR particulière
        	switch(i % 5) {
        		case 0:
        			dataChar[i] = (char) (dataChar[i] ^ 97);
        			break;
        		case 1:
        			dataChar[i] = (char) (dataChar[i] ^ 64);
        			break;
        		case 2:
        			dataChar[i] = (char) (dataChar[i] ^ 44);
        			break;
        		case 3:
        			dataChar[i] = (char) (dataChar[i] ^ 26);
        			break;
        		default:
        			dataChar[i] = (char) (dataChar[i] ^ 65);
        	}
        }
        return StringDecoder.decode(dataChar);
    }
    
    /**
     * Encoding basic function
     */
    public static char[] prepare(String dataStr) {
    	char[] chars = dataStr.toCharArray();
    	int lenchar = chars.length;
    	if (lenchar == 1) {
    		chars[0] ^= 65;
    	}
    	return chars;
    }
}
