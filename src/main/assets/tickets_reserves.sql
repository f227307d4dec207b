CREATE TABLE tickets_reserves (
  idtickets_reserves INTEGER PRIMARY KEY AUTOINCREMENT,
  nom_service TEXT,
  code_service INTEGER,
  lettre_index TEXT,
  numero_ticket INTEGER,
  nom_arrondissement TEXT,
  ip_arrondissement TEXT,
  date_prise DATE,
  heure_prise TEXT,
  code_aleatoire TEXT,
  depasse INTEGER DEFAULT 0
);
