CREATE TABLE IF NOT EXISTS user (id uuid PRIMARY KEY, name text, lastname text);
