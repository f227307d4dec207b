/*
 * Stand-in: a replacement of the ibook central server, NOT the real one (which can't be had).
 * A small JDK com.sun.net.httpserver server bound to 127.0.0.1 only, with its own made-up data
 * (ibook/serveur/donnees.json on the class path: offices, services, each office's queues).
 * Every answer is computed from that data and the queues' state in memory; queues move when a
 * ticket is reserved (next number) and when appeler(...) serves the next number.
 *
 * The app sends GET <hidden prefix><gsAdresseIpServeurCentral><hidden suffix>[plain values],
 * resolved against the server setting (system property ibook.serveur, http://127.0.0.1:PORT/).
 * The hidden pieces are never decoded: an endpoint is told apart by the suffix of its call site.
 *   call site's suffix, then plain values          reply (JSON, UTF-8)
 *   0B95DDA9...E233BC                              {"dateheure":"yyyyMMddHHmmss"}          (server time)
 *   E68EFFE8...81C8AA                              [{"libelle_fr","IDservices"}]           (central services)
 *   FBF0AD03...0FFEFB                              [{code_postal, nom_bureau_fr, latitude, longitude, adresse_ip,
 *                                                    IDbureaux_centraux, tel, fax, adresse_fr, email, etat}]
 *   AF2B79E1...95E0FF <ip>                         [{"libelle_fr","idservice","personnes_en_attente":"n"}]
 *   86FB953E...BB3481 <ip>/<idservice>             {"PersonnesEnAttente":"n"}
 *   9AAC8B8D...B65539 or 1C1C6D63...067E52 <ip>/<idservice>/<take time>
 *                                                  {"tickets_restants":n,"NumeroEnCours":"n"|"ND",
 *                                                   "HeurePriseNumeroEnCours":"yyyyMMddHHmmss"|"ND"}
 *   /<code_postal>6297AE9D...B2A378                a small PNG (office photo)
 *   <any prefix>reserver/<ip>/<idservice>          {"numero":n,"lettre","code_aleatoire","date_prise":"yyyyMMdd",
 *                                                   "heure_prise":"HHmmss","personnes_en_attente":n,
 *                                                   "libelle_fr","nom_bureau_fr"}  (takes the next number)
 * An unknown office, service or path gets 404, a take time without a date in it 400. The take time is read from its digits as
 * yyyyMMddHHmmss (shorter: padded with zeros); tickets_restants counts the tickets still waiting
 * in that queue that were taken before it. The reservation URL (FEN_confirmation_reservation) is
 * built e.g. as gsAdresseIpServeurCentral + "/reserver/" + adresse_ip + "/" + idservice.
 * Start: new ServeurCentral().start(port) (0 = any free port), getUrl()/getPort(), stop();
 * or main [port] (8765 by default), which prints the base URL to give to -Dibook.serveur.
 */
package ibook.serveur;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ServeurCentral
{
	private static final String HEURE = "0B95DDA9895D3F4668A94E25C66784DB2C2C559D5CE30C8290B18B4D444BA8704207BC74F52D45316F6792F258E233BC";
	private static final String SERVICES = "E68EFFE8030A119D4C86026A78BA94C6391555D217CBAE1CD5B2923EB18ADA630516BA2B77712DD24617D9C1ED81C8AA";
	private static final String BUREAUX = "FBF0AD03A5F8EEF3E70C9B8D2A6ACAAE3D5F70D1000B94D2BE8603192649195E17C174A39B7877799C7708E3420FFEFB";
	private static final String SERVICES_BUREAU = "AF2B79E1F24271070BEC2346261C2654B1AE7F28E5CF0834E0273D3E6233E73E067FB4ACE444AA2F9AF29C81DF95E0FF";
	private static final String ATTENTE = "86FB953E9538F79F4930C94DEB407BF573F3FEF843480DD5192BF27508179EC7DE9DCDC49324945A58058CCA74114D3B60ADF36C1EE6047AF7B14B00AABB3481";
	private static final String ETAT_TICKET = "9AAC8B8D6619B493256D8394E1F4EAC2259E362CFAC3DADFB3E3862AD1724D841951920159CCD9A16D849CD706B65539";
	private static final String ETAT_TICKET_NOTIF = "1C1C6D6329AB10DBEFA43743A8EB2849200639F56E9B56C6A117F2F88C082D67A9EFC77D2BB6DDBF2E8C3166B5067E52";
	private static final String PHOTO = "6297AE9D5C9EA48FF81D8F7929D742577DF759DF9DA7880CE5CB1E419FB2A378";
	private static final String RESERVER = "reserver/";

	private static final DateTimeFormatter DATE_HEURE = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
	private static final DateTimeFormatter HEURE_PRISE = DateTimeFormatter.ofPattern("HHmmss");

	/** One office's queue for one service. */
	private static final class FileAttente
	{
		int enCours;  // number being served, 0 = none yet
		int dernier;  // last number given
		final Map<Integer, LocalDateTime> prises = new HashMap<>();  // take time of each number from enCours on
	}

	private final JSONArray services;
	private final JSONArray bureaux;
	private final Map<String, FileAttente> files = new HashMap<>();
	private final Random hasard = new Random();
	private HttpServer serveur;

	public ServeurCentral()
	{
		try (InputStream in = ServeurCentral.class.getResourceAsStream("donnees.json"))
		{
			JSONObject donnees = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			services = donnees.getJSONArray("services");
			bureaux = donnees.getJSONArray("bureaux");
		}
		catch (IOException | JSONException e)
		{
			throw new IllegalStateException("donnees.json", e);
		}
		// The tickets still in a queue at start were taken one minute apart before now.
		LocalDateTime debut = LocalDateTime.now().withNano(0);
		for (int i = 0; i < bureaux.length(); i++)
		{
			JSONObject bureau = bureaux.optJSONObject(i);
			JSONArray siens = bureau.optJSONArray("services");
			for (int j = 0; j < siens.length(); j++)
			{
				FileAttente f = new FileAttente();
				f.enCours = siens.optJSONObject(j).optInt("numero_en_cours");
				f.dernier = siens.optJSONObject(j).optInt("dernier_numero");
				for (int n = Math.max(1, f.enCours); n <= f.dernier; n++)
				{
					f.prises.put(n, debut.minusMinutes(f.dernier - n + 1));
				}
				files.put(bureau.optString("adresse_ip") + "/" + siens.optJSONObject(j).optInt("idservice"), f);
			}
		}
	}

	public void start(int port) throws IOException
	{
		serveur = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		serveur.createContext("/", this::repondre);
		serveur.start();
	}

	public int getPort()
	{
		return serveur.getAddress().getPort();
	}

	public String getUrl()
	{
		return "http://127.0.0.1:" + getPort() + "/";
	}

	public void stop()
	{
		serveur.stop(0);
	}

	/** Serves the next number of a queue; returns it, or -1 when nobody is waiting. */
	public synchronized int appeler(String adresseIp, int idservice)
	{
		FileAttente f = file(adresseIp, idservice);
		if (f == null)
		{
			throw new IllegalArgumentException(adresseIp + "/" + idservice);
		}
		if (f.enCours >= f.dernier)
		{
			return -1;
		}
		f.enCours++;
		return f.enCours;
	}

	public static void main(String[] args) throws IOException
	{
		ServeurCentral s = new ServeurCentral();
		s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
		System.out.println(s.getUrl());
	}

	private synchronized void repondre(HttpExchange echange) throws IOException
	{
		String chemin = echange.getRequestURI().getRawPath();
		Object reponse = null;
		int etat = HttpURLConnection.HTTP_OK, i;
		try
		{
			if ((i = chemin.lastIndexOf(RESERVER)) >= 0)
			{
				reponse = reserver(valeurs(chemin, i + RESERVER.length(), 2));
			}
			else if (chemin.contains(HEURE))
			{
				reponse = new JSONObject().put("dateheure", LocalDateTime.now().format(DATE_HEURE));
			}
			else if (chemin.contains(SERVICES))
			{
				JSONArray liste = new JSONArray();
				for (int j = 0; j < services.length(); j++)
				{
					JSONObject s = services.getJSONObject(j);
					liste.put(new JSONObject().put("libelle_fr", s.get("libelle_fr")).put("IDservices", s.get("IDservices")));
				}
				reponse = liste;
			}
			else if (chemin.contains(BUREAUX))
			{
				JSONArray liste = new JSONArray();
				for (int j = 0; j < bureaux.length(); j++)
				{
					JSONObject b = bureaux.getJSONObject(j), o = new JSONObject();
					for (String nom : new String[] {"code_postal", "nom_bureau_fr", "latitude", "longitude", "adresse_ip",
							"IDbureaux_centraux", "tel", "fax", "adresse_fr", "email", "etat"})
					{
						o.put(nom, b.get(nom));
					}
					liste.put(o);
				}
				reponse = liste;
			}
			else if ((i = apres(chemin, SERVICES_BUREAU)) >= 0)
			{
				reponse = servicesBureau(valeurs(chemin, i, 1)[0]);
			}
			else if ((i = apres(chemin, ATTENTE)) >= 0)
			{
				FileAttente f = file(valeurs(chemin, i, 2));
				reponse = f == null ? null : new JSONObject().put("PersonnesEnAttente", String.valueOf(f.dernier - f.enCours));
			}
			else if ((i = apres(chemin, ETAT_TICKET)) >= 0 || (i = apres(chemin, ETAT_TICKET_NOTIF)) >= 0)
			{
				reponse = etatTicket(valeurs(chemin, i, 3));
			}
			else if (chemin.endsWith(PHOTO))
			{
				int fin = chemin.length() - PHOTO.length();
				String code = URLDecoder.decode(chemin.substring(chemin.lastIndexOf('/', fin) + 1, fin), StandardCharsets.UTF_8);
				JSONObject b = bureau("code_postal", code);
				reponse = b == null ? null : photo(b);
			}
			etat = reponse == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK;
		}
		catch (JSONException | RuntimeException e)
		{
			// e.g. a take time whose digits are no date
			etat = HttpURLConnection.HTTP_BAD_REQUEST;
			reponse = null;
		}
		byte[] corps = reponse == null ? "{}".getBytes(StandardCharsets.UTF_8)
				: reponse instanceof byte[] ? (byte[]) reponse : reponse.toString().getBytes(StandardCharsets.UTF_8);
		echange.getResponseHeaders().set("Content-Type", reponse instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
		echange.sendResponseHeaders(etat, corps.length);
		try (OutputStream out = echange.getResponseBody())
		{
			out.write(corps);
		}
	}

	/** The index just after a call site's suffix in the path, or -1. */
	private static int apres(String chemin, String suffixe)
	{
		int i = chemin.indexOf(suffixe);
		return i < 0 ? -1 : i + suffixe.length();
	}

	/** A service id as the data writes it: "2" for "2" or "2.0". */
	private static String id(Object idservice)
	{
		String id = String.valueOf(idservice);
		return id.matches("\\d+\\.0*") ? id.substring(0, id.indexOf('.')) : id;
	}

	/** The queue named by v[0] (office adresse_ip) and v[1] (service id), or null. */
	private FileAttente file(String[] v)
	{
		return file(v[0], v[1]);
	}

	private FileAttente file(String adresseIp, Object idservice)
	{
		return files.get(adresseIp + "/" + id(idservice));
	}

	/** The plain values after a suffix: n pieces split on '/', the last one taking the rest. */
	private static String[] valeurs(String chemin, int debut, int n)
	{
		String[] v = chemin.substring(debut).split("/", n);
		String[] r = new String[n];
		for (int i = 0; i < n; i++)
		{
			r[i] = i < v.length ? URLDecoder.decode(v[i], StandardCharsets.UTF_8) : "";
		}
		return r;
	}

	/** The first office whose field champ is valeur, or null. */
	private JSONObject bureau(String champ, String valeur) throws JSONException
	{
		for (int j = 0; j < bureaux.length(); j++)
		{
			if (bureaux.getJSONObject(j).getString(champ).equals(valeur))
			{
				return bureaux.getJSONObject(j);
			}
		}
		return null;
	}

	private JSONObject service(Object idservice) throws JSONException
	{
		for (int j = 0; j < services.length(); j++)
		{
			if (services.getJSONObject(j).getString("IDservices").equals(id(idservice)))
			{
				return services.getJSONObject(j);
			}
		}
		return null;
	}

	private JSONArray servicesBureau(String adresseIp) throws JSONException
	{
		JSONObject b = bureau("adresse_ip", adresseIp);
		if (b == null)
		{
			return null;
		}
		JSONArray liste = new JSONArray();
		JSONArray siens = b.getJSONArray("services");
		for (int j = 0; j < siens.length(); j++)
		{
			int id = siens.getJSONObject(j).getInt("idservice");
			FileAttente f = file(adresseIp, id);
			liste.put(new JSONObject().put("libelle_fr", service(id).get("libelle_fr")).put("idservice", id)
					.put("personnes_en_attente", String.valueOf(f.dernier - f.enCours)));
		}
		return liste;
	}

	/** v = office adresse_ip, service id, the ticket's take time. */
	private JSONObject etatTicket(String[] v) throws JSONException
	{
		FileAttente f = file(v);
		if (f == null)
		{
			return null;
		}
		StringBuilder chiffres = new StringBuilder(v[2].replaceAll("\\D", "") + "00000000000000");
		LocalDateTime prise = LocalDateTime.parse(chiffres.substring(0, 14), DATE_HEURE);
		int restants = 0;
		for (int n = f.enCours + 1; n <= f.dernier; n++)
		{
			if (f.prises.get(n).isBefore(prise))
			{
				restants++;
			}
		}
		boolean aucun = f.enCours == 0;
		return new JSONObject().put("tickets_restants", restants)
				.put("NumeroEnCours", aucun ? "ND" : String.valueOf(f.enCours))
				.put("HeurePriseNumeroEnCours", aucun ? "ND" : f.prises.get(f.enCours).format(DATE_HEURE));
	}

	/** v = office adresse_ip, service id. */
	private JSONObject reserver(String[] v) throws JSONException
	{
		FileAttente f = file(v);
		if (f == null)
		{
			return null;
		}
		// Take times stay one second apart in a queue, so a take time names one ticket.
		LocalDateTime prise = LocalDateTime.now().withNano(0);
		LocalDateTime precedente = f.prises.get(f.dernier);
		if (precedente != null && !prise.isAfter(precedente))
		{
			prise = precedente.plusSeconds(1);
		}
		f.dernier++;
		f.prises.put(f.dernier, prise);
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < 8; i++)
		{
			code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(hasard.nextInt(32)));
		}
		JSONObject service = service(v[1]);
		return new JSONObject().put("numero", f.dernier).put("lettre", service.get("lettre"))
				.put("code_aleatoire", code.toString()).put("date_prise", prise.format(DATE))
				.put("heure_prise", prise.format(HEURE_PRISE)).put("personnes_en_attente", f.dernier - f.enCours - 1)
				.put("libelle_fr", service.get("libelle_fr")).put("nom_bureau_fr", bureau("adresse_ip", v[0]).get("nom_bureau_fr"));
	}

	/** A 32x24 PNG: a colour drawn from the office's postal code and name, with a lighter band. */
	private static byte[] photo(JSONObject bureau) throws JSONException, IOException
	{
		int couleur = (bureau.getString("code_postal") + bureau.getString("nom_bureau_fr")).hashCode() & 0x7F7F7F;
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(pixels))
		{
			for (int y = 0; y < 24; y++)
			{
				z.write(0);
				int c = y < 16 ? couleur : couleur | 0x808080;
				for (int x = 0; x < 32; x++)
				{
					z.write(c >> 16);
					z.write(c >> 8);
					z.write(c);
				}
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(png);
		out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
		morceau(out, "IHDR", new byte[] {0, 0, 0, 32, 0, 0, 0, 24, 8, 2, 0, 0, 0});
		morceau(out, "IDAT", pixels.toByteArray());
		morceau(out, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void morceau(DataOutputStream out, String type, byte[] donnees) throws IOException
	{
		CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.US_ASCII));
		crc.update(donnees);
		out.writeInt(donnees.length);
		out.writeBytes(type);
		out.write(donnees);
		out.writeInt((int) crc.getValue());
	}
}
