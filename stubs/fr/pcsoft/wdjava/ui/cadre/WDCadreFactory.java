// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.cadre;

/** Frames (borders and fills) of the fields: kept as their settings, not drawn. */
public class WDCadreFactory {
	public static class Cadre {
		public final int type, couleurBord, couleurOmbre;
		public final Object fond;
		public final double rayonX, rayonY;

		Cadre(int type, int couleurBord, int couleurOmbre, Object fond, double rayonX, double rayonY) {
			this.type = type;
			this.couleurBord = couleurBord;
			this.couleurOmbre = couleurOmbre;
			this.fond = fond;
			this.rayonX = rayonX;
			this.rayonY = rayonY;
		}
	}

	/** A frame drawn from an image (nine-patch margins), with its colours. */
	public static class CadreImage {
		public final String image;
		public final Object couleurs, marges;
		public final int mode;

		public CadreImage(String image, Object couleurs, int mode, Object marges) {
			this.image = image;
			this.couleurs = couleurs;
			this.mode = mode;
			this.marges = marges;
		}
	}

	public static Object creerCadre_GEN(int type, int couleurBord, int couleurOmbre, Object fond, double rayonX, double rayonY, int a, int b) {
		return new Cadre(type, couleurBord, couleurOmbre, fond, rayonX, rayonY);
	}
}
